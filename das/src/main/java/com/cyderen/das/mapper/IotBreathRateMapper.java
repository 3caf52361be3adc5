/*
 * Stores IotBreathRate rows using only the inherited generic Mapper operations.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.IotBreathRate;

public interface IotBreathRateMapper extends Mapper<IotBreathRate> {
}
