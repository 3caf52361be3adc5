/*
 * Feign client that sends GET /oldmans/book/expire to aak-core-service.
 * TaskOldmanBookExpireCheckSchedule calls it nightly, with no arguments and no result.
 */
package com.cyderen.task.remote;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;

@Service
@FeignClient(name = "aak-core-service", path = "/oldmans")
public interface OldmanRemote {
    @GetMapping(value = "/book/expire")
    @ApiOperation(value = "预定房间过期")
    void roomExpireCheck();
}
