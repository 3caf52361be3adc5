/*
 * Exposes alarm listing, the newest alarms and on-site confirmation under /api/alarms. Every
 * handler resolves the tenant from the request through the SecurityManager rather than from a
 * client parameter, so results and updates are scoped to the caller's tenant. The three handlers
 * share the name alarms and are told apart by their mappings and parameter lists. List results are
 * wrapped in a map under results.
 */
package com.cyderen.nersing.controller;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.nersing.bean.Alarm;
import com.cyderen.nersing.service.AlarmService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *告警接口类
 */
@Controller
@RequestMapping("/api/alarms")
@ResponseBody
public class AlarmController {

    @Autowired
    private AlarmService alarmService;
    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    /**
     * 告警列表
     * @param request
     * @param status
     * @param timestamp
     * @return
     */
    @GetMapping(value = "/list")
    @ApiOperation("告警列表")
    @ApiImplicitParams({
            @ApiImplicitParam(value = "状态。0：未处理；1：已处理", paramType = "query", required = false, name = "status"),
            @ApiImplicitParam(value = "时间，秒", paramType = "query", required = false, dataType = "Long",  name = "timestamp")
    })
    public BaseResponse alarms(HttpServletRequest request,
                             @RequestParam(value = "status", required = false) Integer status,
                             @RequestParam(value = "timestamp",
                             required = false) Long timestamp) {
        Integer tenantId = securityManager.getTenantId(request);
        // status and timestamp arrive as null when absent and are passed to the service unchanged,
        // so any defaulting or filtering on them happens there. timestamp is documented in
        // seconds.
        List<Alarm> alarms =  alarmService.selectByTenantId(tenantId, status, timestamp);
        Map<String, Object> result = new HashMap<>();
        result.put("results", alarms);
        return new BaseResponse("success", result);
    }

    @GetMapping(value = "/last")
    @ApiOperation("最新的两条告警信息")
    @ApiImplicitParams(@ApiImplicitParam(value = "最新的N条数据", paramType = "query", required = false,
            dataType = "Integer",  name = "size"))
    public BaseResponse alarms(HttpServletRequest request,
                             @RequestParam(value = "size", required = false) Integer size) {
        // Missing, zero or negative sizes fall back to 2, so size=0 yields the newest 2 alarms
        // while size=5 is passed through. No upper limit is applied here.
        if (size == null || size < 1) {
            size = 2;
        }
        Integer tenantId = securityManager.getTenantId(request);
        List<Alarm> alarms =  alarmService.selectLast(tenantId, size);
        Map<String, Object> result = new HashMap<>();
        result.put("results", alarms);
        return new BaseResponse("success", result);
    }

    /**
     * 到场确认
     * @param request
     * @param id
     * @return
     */
    @PostMapping(value = "/confirm")
    @ApiOperation("到场确认")
    @ApiImplicitParams(@ApiImplicitParam(value = "ID", paramType = "query",
            required = false, dataType = "Long", name = "id"))
    public BaseResponse alarms(HttpServletRequest request,
                                @RequestParam(value = "id", required = false) Long id) {
        Integer tenantId = securityManager.getTenantId(request);
        // The confirming employee's display name is read from the name entry of the employee JSON.
        // It goes to the service together with the alarm id, which may be null because the
        // parameter is optional.
        JSONObject jsonObject = securityManager.getEmployee(request);
        String employeeName = (String) jsonObject.get("name");
        alarmService.confirm(id, employeeName, tenantId);
        return new BaseResponse("success");
    }

}
