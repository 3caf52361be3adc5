/*
 * Serves GET /api/alarms/list, which returns one page of an elder's alarms by passing the elder id
 * and page number straight to AlarmService.
 */
package com.cyderen.app.controller;

import com.cyderen.app.service.AlarmService;
import com.cyderen.common.data.BaseResponse;

import com.cyderen.common.data.Constants;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/alarms")
public class AlarmController {

    @Autowired
    private AlarmService alarmService;

    @GetMapping("/list")
    @ApiOperation("告警列表")
    public BaseResponse alarms(HttpServletRequest request,
                               @RequestParam("oldmanId") Long oldmanId,
                               @RequestParam("pageNo") Integer pageNo) {
        // The page size is fixed at Constants.GENERAL_PAGE_SIZE rather than taken from the client,
        // so only pageNo varies between calls. The request parameter is not read.
        return alarmService.selectByOldmanId(oldmanId, pageNo, Constants.GENERAL_PAGE_SIZE);
    }
}
