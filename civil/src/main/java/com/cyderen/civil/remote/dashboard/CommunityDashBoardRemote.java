/*
 * Declares a Spring Cloud OpenFeign client: each method becomes an HTTP GET to the
 * aak-community-mananger service under /api/civil/dashboard, and the reply is returned as a
 * BaseResponse. Every call scopes its dashboard statistics by an optional province, city and area,
 * sent as query parameters under the names given in @RequestParam. The two time-series calls add
 * an optional yyyy/MM/dd date range and a required x-axis granularity, and bind also needs a
 * device type. The interface holds no state, so the methods can be called in any order and
 * independently of each other.
 */
package com.cyderen.civil.remote.dashboard;

import com.cyderen.common.data.BaseResponse;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 机构首页远程调用
 **/
@Service
@FeignClient(value = "aak-community-mananger", path = "/api/civil/dashboard")
public interface CommunityDashBoardRemote {

    /**
     * 获取某个社区首页的异常统计信息
     */
    @GetMapping("/alarms")
    @ApiOperation("获取某个机构首页的异常统计信息")
    @ApiImplicitParams({
            // Requests /alarms with only the three optional region filters. The Swagger
            // annotations here only document the parameters for API docs; the query string Feign
            // builds comes from the @RequestParam names on the method parameters.
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "province", value = "省份", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "city", value = "城市", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "area", value = "区域", required = false)
    })
    public BaseResponse orgStatics(@RequestParam(name = "province", required = false) String province,
                                   @RequestParam(name = "city", required = false) String city,
                                   @RequestParam(name = "area", required = false) String area);

    /**
     * 获取某个而机构首页的年龄分布
     */
    @GetMapping("/living")
    @ApiOperation("获取某个而机构首页的年龄分布")
    @ApiImplicitParams({
            // Requests /living with the same optional province, city and area filters as
            // orgStatics. Its description text is the same as that of ages, so the path is the
            // only thing that tells the two calls apart on the remote side.
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "province", value = "省份", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "city", value = "城市", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "area", value = "区域", required = false)
    })
    public BaseResponse living(@RequestParam(name = "province", required = false) String province,
                               @RequestParam(name = "city", required = false) String city,
                               @RequestParam(name = "area", required = false) String area);

    /**
     * 获取某个而机构首页的年龄分布
     */
    @GetMapping("/ages")
    @ApiOperation("获取某个而机构首页的年龄分布")
    @ApiImplicitParams({
            // Requests /ages with the same three optional region filters; the remote reply is
            // handed back as the BaseResponse it was decoded into.
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "province", value = "省份", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "city", value = "城市", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "area", value = "区域", required = false)
    })
    public BaseResponse ages(@RequestParam(name = "province", required = false) String province,
                             @RequestParam(name = "city", required = false) String city,
                             @RequestParam(name = "area", required = false) String area);

    /**
     * 获取某个而机构首页的性别统计
     */
    @GetMapping("/gender")
    @ApiOperation("获取某个而机构首页的性别统计")
    @ApiImplicitParams({
        // Requests /gender with the same optional region filters as the other snapshot calls; like
        // them it takes no date range, so the statistic is not limited to a time window.
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "province", value = "省份", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "city", value = "城市", required = false),
        @ApiImplicitParam(paramType = "query", dataType = "String", name = "area", value = "区域", required = false)
    })
    public BaseResponse gender(@RequestParam(name = "province", required = false) String province,
                               @RequestParam(name = "city", required = false) String city,
                               @RequestParam(name = "area", required = false) String area);

    /**
     * 获取时间段的异常统计
     */
    @GetMapping("/alarms/history")
    @ApiOperation("获取时间段的异常统计,name:1,心率;2,呼吸率;3:离床;4:如厕。other:时间/日期/月份。number:y轴的数量")
    @ApiImplicitParams({
            // The method named enterinfo actually requests /alarms/history. Per its documented
            // contract, each series item carries name 1 for heart rate, 2 for respiration rate, 3
            // for leaving the bed and 4 for toilet use, other as the x-axis label and number as
            // the y value. The date bounds are plain strings in yyyy/MM/dd form and are passed on
            // as given. type is the only required parameter: 1 gives hourly ticks, 2 daily and 3
            // monthly.
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "province", value = "省份", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "city", value = "城市", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "area", value = "区域", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "x周的刻度，1：时；2：日；3：月", required = true)
    })
    public BaseResponse enterinfo(@RequestParam(name = "province", required = false) String province,
                                  @RequestParam(name = "city", required = false) String city,
                                  @RequestParam(name = "area", required = false) String area,
                                  @RequestParam(name = "beginDate", required = false) String beginDate,
                                  @RequestParam(name = "endDate", required = false) String endDate,
                                  @RequestParam(name = "type", required = true) Integer type);

    /**
     * 设备绑定统计数据。
     */
    @GetMapping("/bindDevices")
    @ApiOperation("设备绑定统计数据。number为Y轴的值；create_time为x轴时间，需要前端换算成小时(四舍五入)；status：-1、未绑定;0、掉线；1、在线")
    @ApiImplicitParams({
            // Requests /bindDevices. deviceType and type are required, while the region filters
            // and yyyy/MM/dd date bounds are optional. In the documented result, number is the y
            // value and status is -1 for unbound, 0 for offline and 1 for online. create_time is
            // the x-axis time, and the caller must convert it to hours with rounding; nothing in
            // this interface does that conversion.
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "province", value = "省份", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "city", value = "城市", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "area", value = "区域", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "deviceType", value = "设备类型", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束日期,yyyy/MM/dd", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "type", value = "x周的刻度，1：时；2：日；3：月", required = true)
    })
    public BaseResponse bind(@RequestParam(name = "province", required = false) String province,
                             @RequestParam(name = "city", required = false) String city,
                             @RequestParam(name = "area", required = false) String area,
                             @RequestParam(name = "deviceType", required = true) Integer deviceType,
                             @RequestParam(name = "beginDate", required = false) String beginDate,
                             @RequestParam(name = "endDate", required = false) String endDate,
                             @RequestParam(name = "type", required = true) Integer type);

}
