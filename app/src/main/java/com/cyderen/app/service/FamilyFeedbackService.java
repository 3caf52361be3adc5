/*
 * Saves a family feedback entity by passing it unchanged to the inherited BaseService.insert,
 * adding no validation, defaults or extra fields of its own.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.FamilyFeedback;
import com.cyderen.app.mapper.FamilyFeedbackMapper;
import com.cyderen.common.service.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 	家庭意见反馈类接口实现
 */
@Service
public class FamilyFeedbackService extends BaseService<FamilyFeedbackMapper, FamilyFeedback>{
	
	@Autowired
	private FamilyFeedbackMapper familyFeedbackMapper;
	
	public void add(FamilyFeedback feedback){
		super.insert(feedback);
	}

}
