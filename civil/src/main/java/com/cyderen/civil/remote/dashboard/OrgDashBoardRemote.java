/*
 * Declares a Spring Cloud OpenFeign client that sends HTTP GETs to the aak-core-service under
 * /civil/dashboard, scoping each dashboard statistic by an optional tenantId instead of a region.
 * The snapshot calls take only the tenant. The time-series calls add optional yyyy/MM/dd bounds
 * and a required x-axis granularity type: 1 for hours, 2 for days, 3 for months. Most replies come
 * back as BaseResponse, but bind decodes its body straight into a List of DeviceBindStatics.
 */
package com.cyderen.civil.remote.dashboard;

import com.cyderen.civil.remote.dashboard.model.DeviceBindStatics;
import com.cyderen.common.data.BaseResponse;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 机构首页远程调用
 **/
@Service
@FeignClient(value = "aak-core-service", path = "/civil/dashboard")
public interface OrgDashBoardRemote {

	/**
	 * 获取某个机构首页的异常统计信息
	 */
	@GetMapping("/alarms")
	@ApiOperation("获取某个机构首页的异常统计信息")
	@ApiImplicitParams({
			// tenantId is optional, so a call with null still requests /alarms, just without a
			// tenant filter from this side.
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false)
	})
	public BaseResponse orgStatics(@RequestParam(name = "tenantId", required = false) Integer tenantId);

	/**
	 * 获取照护等级的统计信息
	 */
	@GetMapping("/carelevel")
	@ApiOperation("获取照护等级的统计信息")
	@ApiImplicitParams({
			// Requests /carelevel, the one statistic here with no counterpart in the region-scoped
			// client; it takes the same single optional tenantId.
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false)
	})
	public BaseResponse carelevel(@RequestParam(name = "tenantId", required = false) Integer tenantId);

	/**
	 * 获取某个而机构首页的年龄分布
	 */
	@GetMapping("/ages")
	@ApiOperation("获取某个而机构首页的年龄分布")
	@ApiImplicitParams({
			// Requests /ages for the tenant; same optional tenantId contract as the other snapshot
			// calls.
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false)
	})
	public BaseResponse ages(@RequestParam(name = "tenantId", required = false) Integer tenantId);

	/**
	 * 获取某个而机构首页的性别统计
	 */
	@GetMapping("/gender")
	@ApiOperation("获取某个而机构首页的性别统计")
	@ApiImplicitParams({
			// Requests /gender for the tenant, with no date range, so the figure is not limited to
			// a time window.
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false)
	})
	public BaseResponse gender(@RequestParam(name = "tenantId", required = false) Integer tenantId);

	/**
	 * 获取某个机构首页的入住情况信息。0:试住;1:入住;4:预定;
	 */
	@GetMapping("/enterinfo")
	@ApiOperation("获取某个机构首页的入住情况信息。0:试住;1:入住;4:预定;")
	@ApiImplicitParams({
			// Requests /enterinfo. In the documented result, stay status 0 is a trial stay, 1 is
			// checked in and 4 is reserved. Only type is required: for example, type 2 asks for
			// one x-axis tick per day between beginDate and endDate.
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期,yyyy/MM/dd", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期,yyyy/MM/dd", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "x周的刻度，1：时；2：日；3：月", required = true)
	})
	public BaseResponse enterinfo(@RequestParam(name = "tenantId", required = false) Integer tenantId,
	                                   @RequestParam(name = "beginDate", required = false) String beginDate,
	                                   @RequestParam(name = "endDate", required = false) String endDate,
	                                   @RequestParam(name = "type", required = true) Integer type);

	/**
	 * 获取某个机构首页的营收数据。'deposit':押金，'recharge':充值,'cost':消费,'balance':余额
	 */
	@GetMapping("/revenueData")
	@ApiOperation("获取某个机构首页的营收数据。'deposit':押金，'recharge':充值,'cost':消费,'balance':余额")
	@ApiImplicitParams({
			// Requests /revenueData with the same parameters as enterinfo. The documented reply
			// keys are deposit, recharge, cost and balance, each bucketed by the type granularity.
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期,yyyy/MM/dd", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期,yyyy/MM/dd", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "x周的刻度，1：时；2：日；3：月", required = true)
	})
	public BaseResponse revenueData(@RequestParam(name = "tenantId", required = false) Integer tenantId,
	                                 @RequestParam(name = "beginDate", required = false) String beginDate,
	                                 @RequestParam(name = "endDate", required = false) String endDate,
	                                 @RequestParam(name = "type", required = true) Integer type);


	/**
	 * 设备绑定统计数据。
	 */
	@GetMapping("/bindDevices")
	@ApiOperation("设备绑定统计数据。number为Y轴的值；create_time为x轴时间，需要前端换算成小时(四舍五入)；status：-1、未绑定;0、掉线；1、在线")
	@ApiImplicitParams({
			// Unlike every other call in both clients, the body is decoded directly into a List of
			// DeviceBindStatics rather than a BaseResponse, so callers get the rows without a
			// response wrapper. Status -1 means unbound, 0 offline and 1 online, and create_time
			// still has to be converted to hours by the front end.
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "deviceType", value = "设备类型", required = true),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期,yyyy/MM/dd", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期,yyyy/MM/dd", required = false),
			@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "x周的刻度，1：时；2：日；3：月", required = true)
	})
	public List<DeviceBindStatics> bind(@RequestParam(name = "tenantId", required = false) Integer tenantId,
	                                    @RequestParam(name = "deviceType", required = true) Integer deviceType,
	                                    @RequestParam(name = "beginDate", required = false) String beginDate,
	                                    @RequestParam(name = "endDate", required = false) String endDate,
	                                    @RequestParam(name = "type", required = true) Integer type);

}
