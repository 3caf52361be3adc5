/*
 * Spring service for ApplyCustomer records that adds nothing of its own and inherits all behaviour
 * from BaseService over ApplyCustomerMapper.
 */
package com.cyderen.saas.service;

import com.cyderen.saas.bean.ApplyCustomer;
import com.cyderen.saas.mapper.ApplyCustomerMapper;

import org.springframework.stereotype.Service;

@Service
public class ApplyCustomerService extends com.cyderen.common.service.BaseService<ApplyCustomerMapper, ApplyCustomer> {

}
