/*
 * Lists devices by handing the whole Device query object to CDeviceMapper.selectByOldmanId, so
 * which of its fields filter the result is decided by that mapper query.
 */
package com.cyderen.community.service;

import com.cyderen.admin.bean.Device;
import com.cyderen.admin.mapper.DeviceMapper;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.CDeviceMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CDeviceService extends BaseService<DeviceMapper, Device> {

    @Autowired private CDeviceMapper cDeviceMapper ;


    public List<Device> list(Device queryItem) {
        return cDeviceMapper.selectByOldmanId(queryItem);
    }
}
