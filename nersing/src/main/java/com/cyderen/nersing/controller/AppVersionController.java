/*
 * Serves the latest app version record at /app/version/last without reading tenant or employee
 * from the request, returning it in a map under version.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.nersing.bean.AppVersion;
import com.cyderen.nersing.service.AppVersionService;

import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller
 */
@Controller
@RequestMapping("/app/")
@ResponseBody
public class AppVersionController {

    @Autowired
    private AppVersionService appVersionService;

    @ApiOperation("获取最新的版本号信息")
    @GetMapping(value = "/version/last")
    public BaseResponse getStatisticsData(HttpServletRequest request) {
        // The argument 1 is fixed, so every caller gets the same record; a null result is put into
        // the map unchanged.
        AppVersion appVersion = appVersionService.selectLastVersion(1);
        Map<String, Object> result = new HashMap<>();
        result.put("version", appVersion);
        return new BaseResponse("success", result);
    }
}
