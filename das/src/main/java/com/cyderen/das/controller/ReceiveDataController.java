/*
 * Exposes two GET endpoints under /das: one drops a tenant's cached alarm rules through
 * AlarmRuleService, and the other runs DeviceService's status check on demand.
 */
package com.cyderen.das.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.das.service.AlarmRuleService;
import com.cyderen.das.service.DeviceService;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据接收
 * 
 */
@RestController
@ResponseBody
@RequestMapping("/das")
public class ReceiveDataController{

	@Autowired
	private AlarmRuleService alarmRuleService;

	@Autowired
	private DeviceService deviceSevice;
	
	@ApiOperation("机构端修改阈值后，通知清理缓存")
	@GetMapping("/api/index/evictcache")
	public BaseResponse evictCache(HttpServletRequest request, 
			@RequestParam("tenantId") Integer tenantId) {
		alarmRuleService.evictCache(tenantId);
		// "success" is returned only after evictCache returns normally; an exception from it
		// propagates instead.
		return new BaseResponse("success");
	}

	@ApiOperation("设备定时检查状态")
	@GetMapping("/statusCheck")
	public void statusCheck() {
		deviceSevice.statusCheck();
	}
}
