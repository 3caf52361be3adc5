/*
 * SleepMonitor mapper with no methods beyond the generic inherited ones.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.SleepMonitor;

public interface SleepMonitorMapper extends Mapper<SleepMonitor> {
}
