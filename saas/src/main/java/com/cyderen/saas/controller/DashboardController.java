/*
 * Serves the organisation dashboard. Every endpoint takes the tenant id from the current request
 * via BaseController and forwards it to a remote client. Most endpoints return the remote
 * BaseResponse as-is, keeping its status and message. todayworks, bindDevices and msg instead wrap
 * the remote result as data in a success response with the message "查询成功!", so the status the
 * client sees there comes from SaasBaseResponse, not from the remote service.
 */
package com.cyderen.saas.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.util.DateUtil;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.remote.device.AlarmRemote;
import com.cyderen.saas.remote.oldman.OldmanRemote;
import com.cyderen.saas.remote.org.DashBoardRemote;
import com.cyderen.saas.remote.org.ScheduleRemote;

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
@RequestMapping("/api/dashboard")
@Api(value="DashboardController",description="仪表板相关接口")
public class DashboardController extends BaseController {

    @Autowired
    private OldmanRemote oldmanRemote;

    @Autowired
    private ScheduleRemote scheduleRemote;

    @Autowired
    private DashBoardRemote dashBoardRemote;

    @Autowired
    private AlarmRemote alarmRemote;

    @GetMapping(value = "/birthdays")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query" ,dataType = "Integer" ,name = "page",value = "页码",required = true),
            @ApiImplicitParam(paramType = "query" ,dataType = "Integer" ,name = "pageSize",value = "一页展示多少记录",required = true)
    })
    @ApiOperation("本月生日的老者列表")
    public BaseResponse birthdays(@RequestParam("page") Integer page, @RequestParam("pageSize") Integer pageSize){
        // Paging values are passed through unchecked; bounds and defaults are left to the remote
        // service.
        return oldmanRemote.birthdayList(getTenantId(),page,pageSize);
    }

    @GetMapping(value = "/todayworks")
    @ApiOperation("今日值班")
    public BaseResponse todayworks(){
        // The day is sent as today's date formatted with the pattern yyyy/MM/dd, so the remote
        // schedule is queried by date string rather than by timestamp.
        return SaasBaseResponse.success("查询成功!", scheduleRemote.oneDayworks(getTenantId(), DateUtil.format(DateUtil.now(),"yyyy/MM/dd")));
    }

    @GetMapping(value = "/alarms")
    @ApiOperation("异常数据统计，心率异常、呼吸率异常、夜间离床、设备绑定")
    public BaseResponse alarms(){
        // Returns the remote statistics response unchanged, including any non-success status it
        // carries.
        return dashBoardRemote.orgStatics(getTenantId());
    }

    @GetMapping(value = "/carelevel")
    @ApiOperation("获取某个机构首页的异常统计信息")
    public BaseResponse carelevel(){
        return dashBoardRemote.carelevel(getTenantId());
    }

    @GetMapping(value = "/basicinfo")
    @ApiOperation("获取某个机构首页的基本统计信息")
    public BaseResponse basicinfo(){
        return dashBoardRemote.basicinfo(getTenantId());
    }


    @GetMapping(value = "/todo")
    @ApiOperation("获取某个机构首页的基本统计信息，other=1:餐饮；other=2:照护")
    public BaseResponse todo(){
        return dashBoardRemote.todo(getTenantId());
    }


    @GetMapping(value = "/enterinfo")
    @ApiOperation("获取某个机构首页的入住情况信息。0:试住;1:入住;4:预定;")
    public BaseResponse enterinfo(){
        return dashBoardRemote.enterinfo(getTenantId());
    }

    @GetMapping(value = "/bindDevices")
    @ApiOperation("设备绑定统计数据。number为Y轴的值；create_time为x轴时间，需要前端换算成小时(四舍五入)；status：-1、未绑定;0、掉线；1、在线")
    @ApiImplicitParams(
            @ApiImplicitParam(paramType = "query" ,dataType = "Integer" ,name = "deviceType",value = "设备类型，1：手环；2：床垫;3:智能嘘嘘口；4：智能马桶垫",required = true)
    )
    public BaseResponse bind(@RequestParam("deviceType") Integer deviceType){
        // deviceType is forwarded as received. The remote result becomes the data of a success
        // response, so a failed remote call still reports success unless it throws.
        return SaasBaseResponse.success("查询成功!", dashBoardRemote.bind(getTenantId(),deviceType));
    }

    @GetMapping(value = "/ages")
    @ApiOperation("获取某个而机构首页的年龄分布")
    public BaseResponse ages(){
        return dashBoardRemote.ages(getTenantId());
    }

    @GetMapping(value = "/gender")
    @ApiOperation("获取某个而机构首页的性别统计")
    public BaseResponse gender(){
        return dashBoardRemote.gender(getTenantId());
    }

    /**
     * 获取某个机构首页的健康测评信息
     */
    @GetMapping(value = "/healthtest")
    @ApiOperation("获取某个机构首页的健康测评信息")
    public BaseResponse healthtest(){
        // Like the other pass-through endpoints, this adds nothing but the tenant id.
        return dashBoardRemote.healthtest(getTenantId());
    }

    @GetMapping(value = "/msg")
    @ApiOperation("获取告警统计消息")
    public BaseResponse staticsMsg(){
        // The alarm statistics are wrapped as data in the same way as bindDevices.
        return SaasBaseResponse.success("查询成功!",alarmRemote.staticsMsg(getTenantId()));
    }
}
