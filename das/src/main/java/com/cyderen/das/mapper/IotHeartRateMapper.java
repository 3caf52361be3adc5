/*
 * Mapper for IotHeartRate rows; adds nothing beyond the generic inherited methods.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.IotHeartRate;

public interface IotHeartRateMapper extends Mapper<IotHeartRate> {
}
