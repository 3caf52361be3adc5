/*
 * Feign client for aak-core-service that calls GET /org/{tenantId}/coursestask/generate. tenantId
 * fills the path and day goes in the query string, so tenant 1 gives
 * /org/1/coursestask/generate?day=...
 */
package com.cyderen.task.remote;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/coursestask")
public interface CourseTaskRemote {
    @GetMapping(value = "/generate")
    void generate(@PathVariable("tenantId") Integer tenantId, @RequestParam("day") String day);
}
