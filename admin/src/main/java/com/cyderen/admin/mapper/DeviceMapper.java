/*
 * Adds selectByOldmanId, which takes a Device as its parameter object and returns a list of
 * Devices.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.Device;
import com.cyderen.common.util.Mapper;

import java.util.List;

public interface DeviceMapper extends Mapper<Device> {

    List<Device> selectByOldmanId(Device device);
}
