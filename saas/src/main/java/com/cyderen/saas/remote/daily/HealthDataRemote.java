/*
 * Feign client for the health-data endpoints of aak-core-service, with every path rooted at
 * /daily/healthdata through the client's path attribute. The resident list and monitoring charts
 * are scoped by tenantId, while the sleep and toilet queries are keyed only by oldmanId and a date
 * string. Results come back as typed lists, report details, a paged table or untyped maps,
 * depending on the endpoint.
 */
package com.cyderen.saas.remote.daily;

import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.dto.ChartData;
import com.cyderen.saas.remote.daily.model.IndexOldmanBlockVO;
import com.cyderen.saas.remote.daily.model.OldmanEvent;
import com.cyderen.saas.remote.daily.model.SleepMonitor;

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
     * tenantId and the paging pair are marked required; errorIndex, signType, gender, bedNumber
     * and name are optional filters that may be null.
     */
    @GetMapping("/oldmen")
    TableResultResponse<IndexOldmanBlockVO> oldmenList(
            @RequestParam(value = "tenantId",required = true) Integer tenantId,
            @RequestParam(value = "errorIndex",required = false) Integer errorIndex,
            @RequestParam(value = "signType",required = false) Integer signType,
            @RequestParam(value = "gender",required = false) Integer gender,
            @RequestParam(value = "bedNumber",required = false) String bedNumber,
            @RequestParam(value = "name",required = false) String name,
            @RequestParam(value = "pageNo",required = true) Integer pageNo,
            @RequestParam(value = "pageSize",required = true) Integer pageSize
    );

    /**
     * Shares its parameter shape with heartBeatList: dimension must be given, while beginDate and
     * endDate are optional strings sent unchanged. The untyped Map result leaves key lookup to the
     * caller.
     */
    @GetMapping("/breathRate")
    Map<String, Object> breathList(
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestParam(value = "oldmanId") Long oldmanId,
            @RequestParam(value = "dimension",required = true) Integer dimension,
            @RequestParam(value = "beginDate",required = false) String beginDate,
            @RequestParam(value = "endDate",required = false) String endDate
    );

    @GetMapping("/heartRate")
    Map<String, Object> heartBeatList(
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestParam(value = "oldmanId") Long oldmanId,
            @RequestParam(value = "dimension",required = true) Integer dimension,
            @RequestParam(value = "beginDate",required = false) String beginDate,
            @RequestParam(value = "endDate",required = false) String endDate
    );

    /**
     * Unlike the breath and heart queries, this takes no dimension, only the optional date range.
     */
    @GetMapping("/bedUpAtNight")
    Map<String, Object> bedUpAtNightList(
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestParam(value = "oldmanId") Long oldmanId,
            @RequestParam(value = "beginDate",required = false) String beginDate,
            @RequestParam(value = "endDate",required = false) String endDate
    );

    /**
     * The sleep and toilet methods below send no tenantId; each request carries only oldmanId and
     * the date string.
     */
    @GetMapping("/sleep/records")
    List<SleepMonitor> sleepRecord(
            @RequestParam(value = "oldmanId",required = true) Long oldmanId,
            @RequestParam(value = "date",required = true) String date
    );

    /**
     * Returns the nested SummaryReport.ReportDetail type, the same one toiletReport uses.
     */
    @GetMapping("/sleep/report")
    SummaryReport.ReportDetail sleepReport(
            @RequestParam(value = "oldmanId",required = true) Long oldmanId,
            @RequestParam(value = "date",required = true) String date
    );

    @GetMapping("/sleep/bedEvent")
    List<OldmanEvent> bedEvent(
            @RequestParam(value = "oldmanId",required = true) Long oldmanId,
            @RequestParam(value = "date",required = true) String date
    );

    @GetMapping("/toilet/record")
    List<OldmanEvent> toiletEvent(
            @RequestParam(value = "oldmanId",required = true) Long oldmanId,
            @RequestParam(value = "date",required = true) String date
    );

    /**
     * Unlike the sibling toilet queries, this one maps the body to ChartData entries rather than
     * OldmanEvent.
     */
    @GetMapping("/toilet/timesRecords")
    List<ChartData> timesRecords(
            @RequestParam(value = "oldmanId",required = true) Long oldmanId,
            @RequestParam(value = "date",required = true) String date
    );

    @GetMapping("/toilet/report")
    SummaryReport.ReportDetail toiletReport(
            @RequestParam(value = "oldmanId",required = true) Long oldmanId,
            @RequestParam(value = "date",required = true) String date
    );

    /**
     * Sends only tenantId and returns the generic BaseResponse wrapper, so this interface does not
     * fix the payload shape.
     */
    @GetMapping("/statics")
    BaseResponse statics(@RequestParam(value = "tenantId") Integer tenantId);
}
