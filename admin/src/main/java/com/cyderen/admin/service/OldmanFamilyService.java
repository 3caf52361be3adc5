/*
 * Returns the family entries linked to one elder by passing oldmanId straight to the mapper. All
 * other CRUD operations are inherited from BaseService.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.OldmanFamily;
import com.cyderen.admin.mapper.OldmanFamilyMapper;
import com.cyderen.common.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanFamilyService extends BaseService<OldmanFamilyMapper, OldmanFamily> {

    @Autowired
    private OldmanFamilyMapper oldmanFamilyMapper;

    public List<OldmanFamily> selectByOldmanId(Long oldmanId) {
        return oldmanFamilyMapper.selectByOldmanId(oldmanId);
    }
}
