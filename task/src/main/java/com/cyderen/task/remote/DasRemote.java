/*
 * Feign client that sends GET /das/statusCheck to aak-das-service. The call returns nothing, and a
 * non-2xx reply surfaces as a FeignException.
 */
package com.cyderen.task.remote;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;

@Service
@FeignClient(value = "aak-das-service", path = "/das")
public interface DasRemote {
    @GetMapping(value = "/statusCheck")
    @ApiOperation(value = "设备定时检查状态")
    void statusCheck();
}
