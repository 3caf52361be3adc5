/*
 * Lists HealthTestItem rows by tenant or by survey id; each method takes one unannotated Integer.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.HealthTestItem;

import java.util.List;

public interface HealthTestItemMapper extends Mapper<HealthTestItem> {

	public List<HealthTestItem> list(Integer tenantId);
	
	
	List<HealthTestItem> selectBySurveyId(Integer surveyId);
}
