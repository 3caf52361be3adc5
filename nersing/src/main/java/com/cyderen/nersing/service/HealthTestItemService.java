/*
 * Persistence for health test items, with a lookup of all items that belong to one survey.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.HealthTestItem;
import com.cyderen.nersing.mapper.HealthTestItemMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HealthTestItemService extends BaseService<HealthTestItemMapper, HealthTestItem> {

    @Autowired
    private HealthTestItemMapper itemMapper;
    
    /**
     * Returns the survey's items. HealthTestSurveyService.add stores these items with surveyId and
     * displayOrder set.
     */
    public List<HealthTestItem> selectBySurveyId(Integer surveyId) {
    		return itemMapper.selectBySurveyId(surveyId);
    }
    
    
    

}
