/*
 * Mapper persisting DeviceMattressRecord rows via the inherited generic operations only.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.DeviceMattressRecord;

public interface DeviceMattressRecordMapper extends Mapper<DeviceMattressRecord> {
}
