/*
 * Tenant service built on BaseService. selectAll reads every tenant straight from the injected
 * TenantMapper, with no filtering or paging.
 */
package com.cyderen.saas.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.saas.mapper.Tenant;
import com.cyderen.saas.mapper.TenantMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 租户服务类
 */
@Service
public class TenantService extends BaseService<TenantMapper, Tenant> {

    @Autowired
    private TenantMapper tenantMapper;

    public List<Tenant> selectAll() {
        return tenantMapper.selectAll();
    }
}
