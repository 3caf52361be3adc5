/*
 * Feign client that sends GET /org/drugs/records/generate to aak-core-service, with the
 * class-level mapping supplying the prefix; it returns nothing.
 */
package com.cyderen.task.remote;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/drugs")
public interface DrugsRemote {

    @GetMapping(value = "/records/generate")
    void generateRecords();
}
