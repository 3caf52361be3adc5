/*
 * Spring service for elder family-member records. It inherits generic persistence from BaseService
 * and adds one lookup that passes the elder id and phone number straight to the mapper query.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.OldmanFamily;
import com.cyderen.app.mapper.OldmanFamilyMapper;
import com.cyderen.common.service.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanFamilyService extends BaseService<OldmanFamilyMapper, OldmanFamily> {

    @Autowired
    private OldmanFamilyMapper oldmanFamilyMapper;

    /**
     * Returns whatever the mapper finds for this pair of elder id and phone number; the service
     * adds no checking of its own.
     */
    public OldmanFamily selectByOldmanIdAndPhone(Long oldmanId, String phoneNum) {
        return oldmanFamilyMapper.selectByOldmanIdAndPhone(oldmanId, phoneNum);
    }
}
