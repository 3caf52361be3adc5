/*
 * Mapper for FamilyFeedback that has only the operations inherited from the shared Mapper base.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.FamilyFeedback;
import com.cyderen.common.util.Mapper;

public interface FamilyFeedbackMapper extends Mapper<FamilyFeedback> {
}
