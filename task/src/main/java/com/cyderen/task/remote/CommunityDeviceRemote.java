/*
 * Feign client that sends GET /api/device/snapshot to the aak-community-mananger service, looked
 * up by name. The void return discards any response body.
 */
package com.cyderen.task.remote;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;

@Service
@FeignClient(name = "aak-community-mananger", path = "/api/device")
public interface CommunityDeviceRemote {
    @GetMapping(value = "/snapshot")
    @ApiOperation(value = "生成设备绑定的快照数据")
    void snapshot();
}
