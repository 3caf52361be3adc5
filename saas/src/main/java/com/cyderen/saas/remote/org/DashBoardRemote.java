/*
 * Declares a Spring Cloud OpenFeign client whose proxy turns each method call into an HTTP GET
 * against the service registered as aak-core-service, on a path that embeds the tenant id. Every
 * method takes only the tenant id as a path variable, except the device-binding query, which also
 * sends a deviceType query parameter. No method keeps state, so calls can be made in any order.
 * All but one return the generic BaseResponse wrapper, leaving callers to read its payload; the
 * binding query gets a typed list decoded straight from the reply.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.saas.remote.org.dto.DeviceBindStatics;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 机构控制台相关操作
 */
@Service
@FeignClient(name = "aak-core-service")
@RequestMapping(value = "/org/{tenantId}/dashboard")
public interface DashBoardRemote {
	
	/**
	 * 获得设备的报警统计信息
	 * @param tenantId
	 * @return
	 */
	@GetMapping("/alarms")
	BaseResponse orgStatics(@PathVariable("tenantId") Integer tenantId);
	
	/**
	 * 获取护理等级的占比
	 * @param tenantId
	 * @return
	 */
	@GetMapping("/carelevel")
	BaseResponse carelevel(@PathVariable("tenantId") Integer tenantId);
	
	/**
	 * 获取基本信息的统计
	 * @param tenantId
	 * @return
	 */
	@GetMapping("/basicinfo")
	BaseResponse basicinfo(@PathVariable("tenantId") Integer tenantId);
	 
	/**
	 * 获取TODO的统计
	 * @param tenantId
	 * @return
	 */
	@GetMapping("/todo")
	BaseResponse todo(@PathVariable("tenantId") Integer tenantId);
	
	/**
	 * 获取入住和在住老人的统计
	 * @param tenantId
	 * @return
	 */
	@GetMapping("/enterinfo")
	BaseResponse enterinfo(@PathVariable("tenantId") Integer tenantId);
	/**
	 * 获取设备绑定的统计信息
	 * @param tenantId
	 * @return
	 */
	@GetMapping("/bindDevices")
	List<DeviceBindStatics> bind(@PathVariable("tenantId") Integer tenantId, @RequestParam("deviceType") Integer deviceType);
	
	
	/**
	 * The Swagger annotations only describe the tenantId path variable for the API docs. The
	 * request itself is built from GetMapping and PathVariable alone, so a renamed path variable
	 * must be changed in both places to keep the docs accurate.
	 */
	@GetMapping("/ages")
    @ApiOperation(value = "获取某个而机构首页的年龄分布")
    @ApiImplicitParams(
        @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true)
    )
    BaseResponse ages(@PathVariable("tenantId") Integer tenantId);
    
    /**
     * Same shape as ages: one GET under the tenant's dashboard path, with the reply wrapped in
     * BaseResponse.
     */
    @GetMapping("/gender")
    @ApiOperation(value = "获取某个而机构首页的性别统计")
    @ApiImplicitParams(
        @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true)
    )
    BaseResponse gender(@PathVariable("tenantId") Integer tenantId);
    
    /**
     * Last dashboard query; like the others, it sends nothing but the tenant id in the path.
     */
    @GetMapping("/healthtest")
    @ApiOperation(value = "获取某个机构首页的健康测评信息")
    @ApiImplicitParams(
        @ApiImplicitParam(paramType = "path", dataType = "Integer", name = "tenantId", value = "租户ID", required = true)
    )
	BaseResponse healthtest(@PathVariable("tenantId") Integer tenantId);
}
