/*
 * Loads a device version by primary key through the shared cache.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.DeviceVersion;
import com.cyderen.das.mapper.DeviceVersionMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class DeviceVersionService extends BaseService<DeviceVersionMapper, DeviceVersion> {

    @Autowired
    private DeviceVersionMapper deviceVersionMapper;

    /**
     * Cached in saasCache under upgrade_package_ plus the id, so repeat calls skip the mapper
     * until that entry is evicted.
     */
    @Cacheable(key = "'upgrade_package_'+#packageId", value = "saasCache")
    public DeviceVersion loadById(Integer packageId) {
        return deviceVersionMapper.selectByPrimaryKey(packageId);
    }

}
