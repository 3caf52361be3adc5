/*
 * Exposes the organisation dashboard's statistics as GET endpoints under /api/org/dashboard, each
 * a thin pass-through to the injected OrgDashBoardRemote. Every handler turns an absent tenantId
 * into 0 before the call, so the remote never receives a null tenant, and forwards the other query
 * values unchanged. Six handlers return the remote's BaseResponse as it comes, while bind alone
 * wraps the remote's result in a CommonBaseResponse success envelope. @ResponseBody on the class
 * makes each return value the response body rather than a view name.
 */
package com.cyderen.civil.controller;

import com.cyderen.civil.remote.dashboard.OrgDashBoardRemote;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/org/dashboard")
@Api(value = "机构版仪表盘相关接口", description = "机构版仪表盘相关接口")
public class OrgDashBoardController {
    /**
     * Injected by Spring and shared by every handler, which all delegate to it, so the controller
     * holds no state of its own.
     */
    @Autowired
    private OrgDashBoardRemote dashBoardRemote;


    @GetMapping("/alarms")
    @ApiOperation("获取某个机构首页的异常统计信息")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false)
    })
    public BaseResponse orgStatics(@RequestParam(name = "tenantId", required = false) Integer tenantId) {
        // An omitted optional Integer parameter binds as null, and this same default appears in
        // each handler so a missing tenantId always reaches the remote as 0.
        if (tenantId == null) {
            tenantId = 0;
        }
        return dashBoardRemote.orgStatics(tenantId);
    }

    @GetMapping("/carelevel")
    @ApiOperation("获取照护等级的统计信息")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false)
    })
    public BaseResponse carelevel(@RequestParam(name = "tenantId", required = false)Integer tenantId) {
        if (tenantId == null) {
            tenantId = 0;
        }
        return dashBoardRemote.carelevel(tenantId);
    }


    @GetMapping("/ages")
    @ApiOperation("获取某个而机构首页的年龄分布")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false)
    })
    public BaseResponse ages(@RequestParam(name = "tenantId", required = false)Integer tenantId) {
        if (tenantId == null) {
            tenantId = 0;
        }
        return dashBoardRemote.ages(tenantId);
    }

    @GetMapping("/gender")
    @ApiOperation("获取某个而机构首页的性别统计")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false)
    })
    public BaseResponse gender(@RequestParam(name = "tenantId", required = false)Integer tenantId) {
        if (tenantId == null) {
            tenantId = 0;
        }
        return dashBoardRemote.gender(tenantId);
    }

    @GetMapping("/enterinfo")
    @ApiOperation("获取某个机构首页的入住情况信息。0:试住;1:入住;4:预定;")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "x周的刻度，1：时；2：日；3：月", required = true)
    })

    public BaseResponse enterinfo(@RequestParam(name = "tenantId", required = false) Integer tenantId,
                                  @RequestParam(name = "beginDate", required = false) String beginDate,
                                  @RequestParam(name = "endDate", required = false) String endDate,
                                  @RequestParam(name = "type", required = true)Integer type) {
        if (tenantId == null) {
            tenantId = 0;
        }
        // beginDate and endDate are forwarded as raw strings that may be null, with no check
        // against the documented yyyy/MM/dd pattern here, so any parsing happens in the remote.
        // type is required, so Spring rejects a request that omits it before this method runs.
        return dashBoardRemote.enterinfo(tenantId, beginDate, endDate, type);
    }

    @GetMapping("/revenueData")
    @ApiOperation("获取某个机构首页的营收数据。'deposit':押金，'recharge':充值,'cost':消费,'balance':余额")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "x周的刻度，1：时；2：日；3：月", required = true)
    })
    public BaseResponse revenueData(@RequestParam(name = "tenantId", required = false) Integer tenantId,
                                    @RequestParam(name = "beginDate", required = false) String beginDate,
                                    @RequestParam(name = "endDate", required = false) String endDate,
                                    @RequestParam(name = "type", required = true)Integer type) {
        if (tenantId == null) {
            tenantId = 0;
        }
        // Same forwarding as enterinfo, with the same unchecked date strings and required type.
        return dashBoardRemote.revenueData(tenantId, beginDate, endDate, type);
    }

    @GetMapping("/bindDevices")
    @ApiOperation("设备绑定统计数据。number为Y轴的值；create_time为x轴时间，需要前端换算成小时(四舍五入)；" +
            "status：-1、未绑定;0、掉线；1、在线")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tenantId", value = "租户ID", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "deviceType", value = "设备类型", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "x周的刻度，1：时；2：日；3：月", required = true)
    })
    public BaseResponse bind(@RequestParam(name = "tenantId", required = false) Integer tenantId,
                             @RequestParam(name = "deviceType", required = true) Integer deviceType,
                             @RequestParam(name = "beginDate", required = false) String beginDate,
             @RequestParam(name = "endDate", required = false) String endDate,
                             @RequestParam(name = "type", required = true) Integer type) {
        if (tenantId == null) {
            tenantId = 0;
        }
        // Unlike the other handlers, the remote's result is wrapped in a success response with a
        // fixed message rather than returned directly. The reported status is therefore success
        // whatever bind returns, unless the call throws. deviceType is required just like type.
        return CommonBaseResponse.success("查询成功!", dashBoardRemote.bind(tenantId, deviceType, beginDate,
                endDate, type));
    }
}
