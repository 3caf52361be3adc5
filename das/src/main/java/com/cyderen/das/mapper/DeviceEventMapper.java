/*
 * Mapper for DeviceEvent records with only the generic inherited operations.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.DeviceEvent;

public interface DeviceEventMapper extends Mapper<DeviceEvent> {
}
