/*
 * Declares a Feign client that the core service backs, and maps a no-argument GET on its
 * tenant-management path to a list of TenantHotChart entries.
 */
package com.cyderen.civil.remote.sys;

import com.cyderen.civil.remote.sys.model.TenantHotChart;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;

@Service
@FeignClient(value = "aak-core-service", path = "/sys/orgtenantmanange")
public interface OrgTenantManageRemote {

    /**
     * The path is resolved relative to the client's base path, so the full request goes to
     * /sys/orgtenantmanange/hot on aak-core-service.
     */
    @GetMapping(value = "/hot")
    public List<TenantHotChart> hotChart();

}
