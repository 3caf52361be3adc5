/*
 * Mapper storing DeviceHandRingRecord rows through the generic inherited operations only.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.DeviceHandRingRecord;

public interface DeviceHandRingRecordMapper extends Mapper<DeviceHandRingRecord> {
}
