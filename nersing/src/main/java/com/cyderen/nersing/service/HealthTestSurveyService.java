/*
 * Creates a survey together with its ordered items in one transaction. It also fetches a tenant's
 * survey as a SurveyDTO.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.HealthTestItem;
import com.cyderen.nersing.bean.HealthTestSurvey;
import com.cyderen.nersing.dto.SurveyDTO;
import com.cyderen.nersing.mapper.HealthTestSurveyMapper;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HealthTestSurveyService extends BaseService<HealthTestSurveyMapper, HealthTestSurvey> {

    @Autowired
    private HealthTestItemService itemService;
    @Autowired
    private HealthTestSurveyMapper surveyMapper;
    
    @Transactional(rollbackFor = Exception.class)
    public void add(SurveyDTO survey) {
    		// The items below read survey.getId(), so they depend on this insert setting the
    		// generated id on the object.
    		super.insert(survey);
    		// A null or empty item list stores just the survey.
    		if (CollectionUtils.isEmpty(survey.getItems())) {
    			return;
    		}
    		
    		// Display order follows list position, starting at 1: three items get 1, 2 and 3.
    		int order = 1;
    		for(HealthTestItem item : survey.getItems()) {
    			item.setSurveyId(survey.getId());
    			item.setDisplayOrder(order++);
    			itemService.insert(item);
    		}
    }

	public SurveyDTO getByTenantId(Integer tenantId) {
		return surveyMapper.getByTenantId(tenantId);
	}
    
}
