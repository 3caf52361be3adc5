/*
 * Feign client that sends GET /org/rooms/snapshot to aak-core-service; RoomSchedule calls it every
 * hour.
 */
package com.cyderen.task.remote;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient(name = "aak-core-service", path = "/org/rooms")
@Service
public interface RoomRemote {

    @GetMapping(value = "/snapshot")
    void snapshot();
}
