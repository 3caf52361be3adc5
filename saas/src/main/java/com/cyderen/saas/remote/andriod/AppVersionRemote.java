/*
 * Declarative Feign client that asks the aak-core-service instance, found by service name, for app
 * version data; each method path is declared relative to the /apps prefix.
 */
package com.cyderen.saas.remote.andriod;

import com.cyderen.saas.remote.andriod.model.AppVersion;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/apps")
public interface AppVersionRemote {

    @GetMapping("/version/last")
    AppVersion getLastVersion(@RequestParam("type") Integer type);
}
