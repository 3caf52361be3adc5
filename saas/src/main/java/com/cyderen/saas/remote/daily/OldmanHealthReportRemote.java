/*
 * Feign client for the health report endpoints under /daily/healthreport on aak-core-service. It
 * covers paged listing, create, update, delete and single lookup of OldmanHealthReport records,
 * plus a raw JSON fetch.
 */
package com.cyderen.saas.remote.daily;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.daily.model.OldmanHealthReport;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/daily/healthreport")
public interface OldmanHealthReportRemote {
    /**
     * Here tenantId is optional like the other filters, and gender is a Byte; only pageNo and
     * pageSize are mandatory.
     */
    @GetMapping("/list")
    TableResultResponse<OldmanHealthReport> list(
            @RequestParam(value = "tenantId", required = false) Integer tenantId,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "phone", required = false) String phone,
            @RequestParam(value = "gender", required = false) Byte gender,
            @RequestParam(value = "pageNo") Integer pageNo,
            @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * The produces value becomes the Accept header, and the body is handed back as an unparsed
     * String.
     */
    @GetMapping(value = "/empty", produces="application/json; charset=utf-8")
    String getEmpty(@RequestParam(value = "tenantId") Integer tenantId);

    /**
     * tenantId travels as a query parameter, while the report itself is sent as the JSON request
     * body.
     */
    @PostMapping("/add")
    Long add(
            @RequestParam(value = "tenantId") Integer tenantId,
            @RequestBody OldmanHealthReport oldmanHealthReport);

    /**
     * Returns void, so a failed call is only visible as an exception from Feign.
     */
    @PostMapping("/update")
    void update(
            @RequestParam(value = "id") Long id,
            @RequestBody OldmanHealthReport oldmanHealthReport);

    @GetMapping("/delete")
    void deleteById(@RequestParam(value = "tenantId") Integer tenantId, @RequestParam(value = "id") Long id);

    @GetMapping("/detail")
    OldmanHealthReport detailById(@RequestParam(value = "id") Long id);
}
