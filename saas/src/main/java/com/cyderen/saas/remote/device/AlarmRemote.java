/*
 * Declares a Feign client for the alarm API of aak-core-service; Spring generates the
 * implementation and turns each method into an HTTP call under /org/{tenantId}/alarms. Because the
 * base path holds the {tenantId} placeholder, every method must bind tenantId as a path variable
 * or the URL cannot be built. The list, update and count calls work with Alarm records, the
 * configuration pair writes and reads the tenant's AlarmRule list, and the message call returns an
 * AlarmMessage summary. Results are decoded from the JSON response, and a non-2xx reply surfaces
 * to the caller as a Feign exception.
 */
package com.cyderen.saas.remote.device;

import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.device.model.Alarm;
import com.cyderen.saas.remote.device.model.AlarmMessage;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/alarms")
public interface AlarmRemote {
	/**
	 * Becomes GET /org/{tenantId}/alarms with query parameters. pageNo and pageSize must be given,
	 * while the date, flag and name filters may be null. hasHandled is a Byte here (1 or 0) but an
	 * Integer in count, so callers convert between the two.
	 */
	@GetMapping("")
	@ApiOperation(value = "告警列表")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "机构ID", required = false),
            @ApiImplicitParam(value = "开始日期", paramType = "query", required = false, dataType = "String", name = "beginDate"),
            @ApiImplicitParam(value = "结束日期", paramType = "query", required = false, dataType = "String", name = "endDate"),
            @ApiImplicitParam(value = "是否已处理，1:已处理;0:未处理", paramType = "query", required = false, dataType = "Byte", name = "hasHandled"),
            @ApiImplicitParam(value = "长者姓名", paramType = "query", required = false, dataType = "String", name = "oldmanName"),
            @ApiImplicitParam(value = "页数", paramType = "query", required = true, dataType = "Integer", name = "pageNo"),
            @ApiImplicitParam(name = "pageSize", paramType = "query", value = "一页展示的记录数", required = true, dataType = "Integer")
    })
	TableResultResponse<Alarm> alarms(
    		@PathVariable("tenantId") Integer tenantId,
    		@RequestParam(value = "beginDate", required = false) String beginDate, 
    		@RequestParam(value = "endDate", required = false) String endDate, 
    		@RequestParam(value = "hasHandled", required = false) Byte hasHandled, 
    		@RequestParam(value = "oldmanName", required = false) String oldmanName, 
    		@RequestParam(value = "pageNo", required = true) Integer pageNo,
    		@RequestParam(value = "pageSize", required = true) Integer pageSize);
	
	/**
	 * Sends the whole Alarm as the PUT body. The alarm id travels in the path, separately from any
	 * id set inside record.
	 */
	@PutMapping("/{id}")
	@ApiOperation(value = "修改告警信息")
    void put(
    		@PathVariable("tenantId") Integer tenantId, 
    		@PathVariable("id") Long id, 
    		@RequestBody Alarm record);
	
	/**
	 * POSTs the full rule list in one request to /configuration. alarmRuleList reads the same path
	 * with GET.
	 */
	@PostMapping("/configuration")
    @ApiOperation(value = "新增或者修改告警配置")
    void add(@PathVariable("tenantId") Integer tenantId,
                    @RequestBody List<AlarmRule> alarmRuleList);
	
	@GetMapping("/configuration")
	@ApiOperation(value = "获取配置")
	List<AlarmRule> alarmRuleList(@PathVariable("tenantId") Integer tenantId);
	
	/**
	 * Returns a bare number decoded from the response body. day is passed through as text and is
	 * not parsed on this side.
	 */
	@GetMapping("/count")
    @ApiOperation(value = "获取告警数量")
    public Integer count(
    		@PathVariable("tenantId") Integer tenantId,
    		@RequestParam(value = "hasHandled", required = false) Integer hasHandled,
            @RequestParam(value = "day", required = false) String day);
	
	/**
	 * Callers can read getTotal on the result to get the number of names across all of its items.
	 */
	@GetMapping("/msg")
    @ApiOperation(value = "获取告警统计消息")
    public AlarmMessage staticsMsg(@PathVariable("tenantId") Integer tenantId);
}
