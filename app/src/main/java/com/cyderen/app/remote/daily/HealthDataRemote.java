/*
 * Declares an OpenFeign client for the health-data endpoints of the core service named in the
 * annotation; Feign builds the implementation, so each call sends a GET under /daily/healthdata
 * and decodes the body into the declared return type. Arguments go out as query parameters under
 * the names given in @RequestParam, not the Java parameter names. The methods keep no shared state
 * and need no call order. Dates travel as plain strings, so their format is whatever the remote
 * side parses.
 */
package com.cyderen.app.remote.daily;

import com.cyderen.app.dto.ChartData;
import com.cyderen.app.remote.daily.model.OldmanEvent;
import com.cyderen.app.remote.daily.model.SleepMonitor;
import com.cyderen.common.bean.SleepSummary;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/daily/healthdata")
public interface HealthDataRemote {

    /**
     * Takes one elder and one date and returns that day's sleep summary already bound to
     * SleepSummary.
     */
    @GetMapping("/sleep/summary")
    SleepSummary sleepSummary(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                              @RequestParam(value = "date", required = true) String date);


    /**
     * Returns the untyped BaseResponse wrapper, so callers must pull the device payload out of it
     * themselves.
     */
    @GetMapping("/devicedata/detail")
    BaseResponse deviceData(@RequestParam(value = "oldmanId", required = true) Long oldmanId);

    /**
     * 夜间起身
     */
    @GetMapping("/bedUpAtNight")
    Map<String, Object> bedUpAtNightList(@RequestParam(value = "tenantId") Integer tenantId, @RequestParam("oldmanId") Long oldmanId,
                                         @RequestParam(value = "beginDate", required = false) String beginDate,
                                         @RequestParam(value = "endDate", required = false) String endDate);

    /**
     * Paged variant of the bed-event query: pageNo and pageSize are mandatory, while the date
     * bounds may be null. Each OldmanEvent row derives its label from its device and event type.
     */
    @GetMapping("/nightBedEvents")
    TableResultResponse<OldmanEvent> nightBedEvents(@RequestParam("tenantId") Integer tenantId, @RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                                    @RequestParam(value = "beginDate", required = false) String beginDate,
                                                    @RequestParam(value = "endDate", required = false) String endDate,
                                                    @RequestParam(value = "pageNo", required = true) Integer pageNo,
                                                    @RequestParam(value = "pageSize", required = true) Integer pageSize);

    /**
     * Toilet visit counts for one date, shaped as chart points.
     */
    @GetMapping("/toilet/timesRecords")
    List<ChartData> timesRecords(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                 @RequestParam(value = "date", required = true) String date);

    /**
     * Shares the ReportDetail result type with sleepReport, so both reports can be rendered by the
     * same code.
     */
    @GetMapping("/toilet/report")
    SummaryReport.ReportDetail toiletReport(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                            @RequestParam(value = "date", required = true) String date);

    /**
     * Raw sleep monitor samples for a single date, as opposed to the summarised sleepReport.
     */
    @GetMapping("/sleep/records")
    List<SleepMonitor> sleepRecord(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                   @RequestParam(value = "date", required = true) String date);

    @GetMapping("/sleep/report")
    SummaryReport.ReportDetail sleepReport(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                                           @RequestParam(value = "date", required = true) String date);


    /**
     * Breath rate and heart rate share one parameter shape and differ only in path; dimension is
     * required, while both date bounds are optional.
     */
    @GetMapping("/breathRate")
    Map<String, Object> breathList(@RequestParam(value = "tenantId") Integer tenantId, @RequestParam("oldmanId") Long oldmanId,
                                   @RequestParam(value = "dimension", required = true) Integer dimension,
                                   @RequestParam(value = "beginDate", required = false) String beginDate,
                                   @RequestParam(value = "endDate", required = false) String endDate);

    @GetMapping("/heartRate")
    Map<String, Object> heartBeatList(@RequestParam(value = "tenantId") Integer tenantId, @RequestParam("oldmanId") Long oldmanId,
                                      @RequestParam(value = "dimension", required = true) Integer dimension,
                                      @RequestParam(value = "beginDate", required = false) String beginDate,
                                      @RequestParam(value = "endDate", required = false) String endDate);


    /**
     * Unpaged bed events for one date, in contrast to nightBedEvents, which pages and takes a date
     * range.
     */
    @GetMapping("/sleep/bedEvent")
    List<OldmanEvent> bedEvent(@RequestParam(value = "oldmanId", required = true) Long oldmanId,
                               @RequestParam(value = "date", required = true) String date);


}
