/*
 * Feign client that sends GET /devices/snapshot to aak-core-service. It has the same method shape
 * as CommunityDeviceRemote but targets another service and path.
 */
package com.cyderen.task.remote;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;

@Service
@FeignClient(name = "aak-core-service", path = "/devices")
public interface DeviceUsingRemote {
    @GetMapping(value = "/snapshot")
    @ApiOperation(value = "生成设备绑定的快照数据")
    void snapshot();
}
