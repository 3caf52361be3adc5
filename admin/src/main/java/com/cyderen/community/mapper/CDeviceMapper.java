/*
 * Adds to Device access selectByOldmanId, which takes a whole Device as its criteria object.
 */
package com.cyderen.community.mapper;

import com.cyderen.admin.bean.Device;
import com.cyderen.common.util.Mapper;

import java.util.List;

public interface CDeviceMapper extends Mapper<Device> {

     List<Device> selectByOldmanId(Device device);
}
