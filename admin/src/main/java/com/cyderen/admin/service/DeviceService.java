/*
 * Lists devices by passing the whole query bean to the mapper's selectByOldmanId, so the filtering
 * depends on which fields the caller set on that bean. Other CRUD comes from BaseService.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.Device;
import com.cyderen.admin.mapper.DeviceMapper;
import com.cyderen.common.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceService extends BaseService<DeviceMapper, Device> {

    @Autowired
    private DeviceMapper deviceMapper;


    public List<Device> list(Device queryItem) {
        return deviceMapper.selectByOldmanId(queryItem);
    }
}
