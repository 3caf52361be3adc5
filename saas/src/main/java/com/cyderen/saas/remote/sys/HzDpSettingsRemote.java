/*
 * Feign client for reading and writing per-tenant HzDpSettings on the remote service under
 * /sys/hzdp. get fetches a tenant's record, while add and update post the whole object as a JSON
 * body.
 */
package com.cyderen.saas.remote.sys;

import com.cyderen.saas.bean.HzDpSettings;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares the remote service name with the other clients here and differs only by its path prefix.
 */
@Service
@FeignClient(name = "aak-core-service", path = "/sys/hzdp")
public interface HzDpSettingsRemote {

    /**
     * 根据租户ID获取HzDpSettings
     * @param tenantId 租户ID
     * @return
     */
    @GetMapping("/{tenantId}")
    HzDpSettings get(@PathVariable("tenantId") Integer tenantId);

    /**
     * 新增HzDp配置
     * @param settings
     */
    @PostMapping("/add")
    void add(@RequestBody HzDpSettings settings);

    /**
     * 更新HzDp配置
     * @param settings
     */
    @PostMapping("/update")
    void update(@RequestBody HzDpSettings settings);
}
