/*
 * Mapper for DeviceVersion rows, limited to the inherited generic operations.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.DeviceVersion;

public interface DeviceVersionMapper extends Mapper<DeviceVersion> {
}
