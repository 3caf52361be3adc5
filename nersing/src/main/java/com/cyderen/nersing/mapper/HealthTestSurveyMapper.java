/*
 * Returns a SurveyDTO, not a plain HealthTestSurvey, for a tenant id.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.HealthTestSurvey;
import com.cyderen.nersing.dto.SurveyDTO;

public interface HealthTestSurveyMapper extends Mapper<HealthTestSurvey> {

	public SurveyDTO getByTenantId(Integer tenantId);
}
