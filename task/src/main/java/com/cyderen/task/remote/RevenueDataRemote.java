/*
 * Feign client that sends GET /civil/wallets/snapshot to aak-core-service, called hourly by
 * RevenueDataSchedule. The response body is discarded.
 */
package com.cyderen.task.remote;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;

@Service
@FeignClient(name = "aak-core-service", path = "/civil/wallets")
public interface RevenueDataRemote {
    @ApiOperation(value = "营收快照")
    @GetMapping(value = "/snapshot")
    void snapshot();

}
