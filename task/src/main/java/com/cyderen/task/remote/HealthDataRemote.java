/*
 * Feign client that sends GET /daily/healthdata/dailyreport/generate to aak-core-service, used by
 * TaskDayReportSchedule. The method takes no arguments and returns nothing.
 */
package com.cyderen.task.remote;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;

@Service
@FeignClient(name = "aak-core-service", path = "/daily/healthdata")
public interface HealthDataRemote {
    @GetMapping(value = "/dailyreport/generate")
    @ApiOperation(value = "生成每日健康报告")
    void generateReport();
}
