/*
 * Serves GET /api/breathRate/query, which returns an elder's breath-rate data. It first loads the
 * elder through OldmanService to learn its tenant. It then asks HealthDataRemote for the breath
 * list of that tenant, elder, dimension and optional date range, and returns the remote result
 * inside a success response.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.remote.daily.HealthDataRemote;
import com.cyderen.app.service.OldmanService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;
import com.cyderen.common.exception.InvalidParamException;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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
@RequestMapping("/api/breathRate")
public class BreathRateController {

    @Autowired
    private HealthDataRemote healthDataRemote;

    @Autowired
    private OldmanService oldmanService;

    @ApiOperation("查询老者的呼吸率数据")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
                    @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "dimension", value = "维度。1：日；2：周；3：月；", required = true),
                    @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间,格式如下：2018-06-07", required = false),
                    @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间,格式如下：2018-06-07", required = false),
            })
    @GetMapping("/query")
    public BaseResponse list(HttpServletRequest request,
                             @RequestParam("oldmanId") Long oldmanId,
                             @RequestParam(value = "dimension", required = true) Integer dimension,
                             @RequestParam(value = "beginDate", required = false) String begin,
                             @RequestParam(value = "endDate", required = false) String end) {
        // This lookup both confirms the elder exists and supplies the tenant id that the remote
        // call needs. An unknown id ends in InvalidParamException before any remote call is made.
        Oldman oldman = oldmanService.selectById(oldmanId);
        if (oldman == null) {
            throw new InvalidParamException("长者不存在.");
        }
        // The tenant comes from the stored elder record, not from the request. begin and end are
        // forwarded as null when the client omits them.
        return CommonBaseResponse.success("查询成功!", healthDataRemote
                .breathList(oldman.getTenantId(), oldmanId, dimension, begin, end));
    }
}
