/*
 * Read-only endpoints for elders' monitoring data: a paged overview list, heart-rate and
 * breath-rate series, night bed-exit counts, sleep and toilet records and reports, and dashboard
 * statistics. Each method passes its request parameters straight to HealthDataRemote and returns
 * the result, most of them wrapped by SaasBaseResponse.success with the same message.
 * Tenant-scoped calls take the tenant id from the inherited getTenantId(), while the sleep and
 * toilet calls forward only the elder id and a date. No parameter is parsed or range-checked here,
 * so date formats and dimension codes are interpreted by the remote.
 */
package com.cyderen.saas.controller.daily;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.dto.ChartData;
import com.cyderen.saas.remote.daily.HealthDataRemote;
import com.cyderen.saas.remote.daily.model.IndexOldmanBlockVO;
import com.cyderen.saas.remote.daily.model.OldmanEvent;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 健康数据
 * </p>
 *
 */
@Controller
@ResponseBody
@RequestMapping("/api/daily/healthdata")
@Api(value = "HealthDataController",description = "健康数据相关接口")
public class HealthDataController extends BaseController {

    /**
     * The only collaborator; every endpoint below is a single delegating call to it.
     */
    @Autowired
    private HealthDataRemote healthDataRemote;
    
    /**
     * pageNo and pageSize are required, and Spring answers 400 when either is absent or
     * non-numeric; the five filters may be omitted.
     */
    @ApiOperation(value = "获取健康数据首页列表")
    @GetMapping("/oldmen")
    @ApiImplicitParams({
            @ApiImplicitParam(value = "异常指标,1:心率；2：呼吸率;11:夜间离床;4:马桶异常", paramType = "query", required = false, dataType = "Integer", name = "errorIndex"),
            @ApiImplicitParam(value = "长者姓名", paramType = "query", required = false, dataType = "String", name = "name"),
            @ApiImplicitParam(value = "居住类型", paramType = "query", required = false, dataType = "Integer", name = "signType"),
            @ApiImplicitParam(value = "床位号", paramType = "query", required = false, dataType = "String", name = "bedNumber"),
            @ApiImplicitParam(value = "性别", paramType = "query", required = false, dataType = "Integer", name = "gender"),
            @ApiImplicitParam(value = "页数", paramType = "query", required = true, dataType = "Integer", name = "pageNo"),
            @ApiImplicitParam(value = "每页显示的记录数", paramType = "query", required = true, dataType = "Integer", name = "pageSize")
    })
    public TableResultResponse<IndexOldmanBlockVO> list(@RequestParam(value = "errorIndex", required = false)Integer errorIndex,
                                                    @RequestParam(value = "signType", required = false) Integer signType,
                                                    @RequestParam(value = "gender", required = false) Integer gender,
                                                    @RequestParam(value = "bedNumber", required = false) String bedNumber,
                                                    @RequestParam(value = "name", required = false)String name,
                                                    @RequestParam(value = "pageNo", required = true)Integer pageNo,
                                                    @RequestParam(value = "pageSize", required = true)Integer pageSize
                                                              ){
		// The remote's paged table response is returned as is, not wrapped, so its JSON shape is
		// whatever TableResultResponse serializes to. Omitted filters arrive as null and are
		// forwarded in declaration order, with the tenant id first.
		return healthDataRemote.oldmenList(getTenantId(), errorIndex, signType, gender, bedNumber, name, pageNo, pageSize);
    }

    /**
     * The dimension codes documented here run from 0 to 3, ending at month.
     */
    @ApiOperation(value = "查询老者的呼吸率数据")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "dimension", value = "维度。0：时；1：日；2：周；3：月；", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间,此字段格式为2018/06/07 12:00:00。其他为维度格式均为：2018/06/07", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间,此字段格式为2018/06/07 12:00:00。其他为维度格式均为：2018/06/07", required = false)
    })
    @GetMapping("/breathRate")
    public BaseResponse breathList(@RequestParam("oldmanId") Long oldmanId,
                                        @RequestParam(value = "dimension", required = true) Integer dimension,
                                        @RequestParam(value = "beginDate", required = false) String begin,
                                        @RequestParam(value = "endDate", required = false) String end) {
        // beginDate and endDate stay raw strings, or null when omitted; which format applies
        // depends on dimension, and that check is left to the remote.
        return SaasBaseResponse.success("查询成功!",healthDataRemote.breathList(getTenantId(), oldmanId, dimension, begin, end));
    }

    @ApiOperation(value = "查询老者的心率数据")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "dimension", value = "维度。0：时；1：日；2：周", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间。当维度为0时，此字段格式为2018/06/07 12:00:00。其他为维度格式均为：2018/06/07", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间。当维度为0时，此字段格式为2018/06/07 12:00:00。其他为维度格式均为：2018/06/07", required = false)
    })
    @GetMapping("/heartRate")
    public BaseResponse heartBeatList(@RequestParam("oldmanId") Long oldmanId,
                                   @RequestParam(value = "dimension", required = true) Integer dimension,
                                   @RequestParam(value = "beginDate", required = false) String begin,
                                   @RequestParam(value = "endDate", required = false) String end) {
        // Same delegation as the breath-rate endpoint; the documented dimension codes stop at 2
        // (week), but nothing here enforces either range.
        return SaasBaseResponse.success("查询成功!",healthDataRemote.heartBeatList(getTenantId(), oldmanId, dimension, begin, end));
    }

    /**
     * This second list overload is told apart from the first by its parameter types in Java and by
     * its /bedUpAtNight path in Spring; it takes a date range only, with no dimension.
     */
    @ApiOperation(value = "查询老者的夜间离床次数")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "beginDate", value = "开始时间，格式为：2018/06/07", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "endDate", value = "结束时间。格式为：2018/06/07", required = false)
    })
    @GetMapping("/bedUpAtNight")
    public BaseResponse list(@RequestParam("oldmanId") Long oldmanId,
                                   @RequestParam(value = "beginDate", required = false) String begin,
                                   @RequestParam(value = "endDate", required = false) String end) {
        // Forwards the tenant id, the elder id and the optional range strings; null bounds are
        // passed through unchanged.
        return SaasBaseResponse.success("查询成功!",healthDataRemote.bedUpAtNightList(getTenantId(), oldmanId, begin, end));
    }

    /**
     * Spring rejects the request with 400 before this method runs if oldmanId or date is missing,
     * or if oldmanId is not a number.
     */
    @ApiOperation(value = "获取老者的睡眠记录")
    @GetMapping("/sleep/records")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true)
    })
    public BaseResponse sleepRecord(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                    @RequestParam(value = "date", required = true) String date) {
        // Unlike the rate queries, no tenant id is forwarded; the remote receives only the elder
        // id and the date string.
        return SaasBaseResponse.success("查询成功!",healthDataRemote.sleepRecord(oldmanId, date));
    }

    @ApiOperation(value = "获取老者的睡眠报告")
    @GetMapping("/sleep/report")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true)
    })
    public BaseResponse sleepReport(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                    @RequestParam(value = "date", required = true) String date) {
        // Takes the same two arguments as the sleep-record call and returns the remote's report
        // object wrapped in the standard success response.
        return SaasBaseResponse.success("查询成功!",healthDataRemote.sleepReport(oldmanId,date));
    }

    @ApiOperation(value = "获取老者的在离床事件")
    @GetMapping("/sleep/bedEvent")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true)
    })
    public BaseResponse bedEvent(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                  @RequestParam(value = "date", required = true) String date) {
        // The event list becomes the data field; an empty list from the remote still gives a
        // success response.
        List<OldmanEvent> bedEvents = healthDataRemote.bedEvent(oldmanId, date);
        return SaasBaseResponse.success("查询成功!",bedEvents);
    }

    @ApiOperation(value = "获取老者的如厕记录")
    @GetMapping("/toilet/record")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true)
    })
    public BaseResponse toiletEvent(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                          @RequestParam(value = "date", required = true) String date) {
        // Same shape as the bed-event call but for toilet events, again keyed only by elder id and
        // date.
        List<OldmanEvent> toiletEvents = healthDataRemote.toiletEvent(oldmanId, date);
        return SaasBaseResponse.success("查询成功!",toiletEvents);
    }

    @ApiOperation(value = "获取老者的如厕记录（次数）")
    @GetMapping("/toilet/timesRecords")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true)
    })
    public BaseResponse timesRecords(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                @RequestParam(value = "date", required = true) String date) {
        // The remote returns ChartData points rather than OldmanEvent items, and they are passed
        // through as the data.
        List<ChartData> datas = healthDataRemote.timesRecords(oldmanId, date);
        return SaasBaseResponse.success("查询成功!",datas);
    }

    @ApiOperation(value = "获取老者的如厕报告")
    @GetMapping("/toilet/report")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "长者ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期,yyyy/MM/dd", required = true)
    })
    public BaseResponse toiletReport(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                    @RequestParam(value = "date", required = true) String date) {
        // Report for one elder and date, passed through inside the success wrapper.
        return SaasBaseResponse.success("查询成功!",healthDataRemote.toiletReport(oldmanId,date));
    }

    @ApiOperation(value = "获取首页的统计信息")
    @GetMapping("/statics")
    public BaseResponse statics(){
    	// The remote's BaseResponse is returned unchanged, so its code and message come from the
    	// remote rather than from SaasBaseResponse.success.
    	return healthDataRemote.statics(getTenantId());
    }

}
