/*
 * Spring service for regions that adds a per-tenant listing to the inherited BaseService
 * operations, passing the tenant id straight to RegionMapper.getAll.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Region;
import com.cyderen.nersing.mapper.RegionMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegionService extends BaseService<RegionMapper, Region> {

    @Autowired
    private RegionMapper regionMapper;
    
    public List<Region> getAll(Integer tenantId) {
        return regionMapper.getAll(tenantId);
    }
    
}
