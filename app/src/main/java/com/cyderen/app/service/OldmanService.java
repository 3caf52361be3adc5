/*
 * Spring service for elder records, built on BaseService. It adds a list of elders found by a
 * family member's phone number and a detail lookup by elder id, both passed straight through to
 * the mapper.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.mapper.OldmanMapper;
import com.cyderen.common.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanService extends BaseService<OldmanMapper, Oldman> {

    @Autowired
    private OldmanMapper oldmanMapper;

    public List<Oldman> listByFamilyPhone(String phoneNum) {
        return oldmanMapper.listByFamilyPhone(phoneNum);
    }

    public Oldman selectOldmanDetail(Long oldmanId) {
        return oldmanMapper.selectOldmanDetail(oldmanId);
    }
}
