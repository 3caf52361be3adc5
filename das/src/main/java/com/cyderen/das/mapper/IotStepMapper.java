/*
 * IotStep mapper relying only on the operations inherited from Mapper.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.IotStep;

public interface IotStepMapper extends Mapper<IotStep> {
}
