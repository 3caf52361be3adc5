/*
 * Inserts, updates and reads oldman events directly through the mapper.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.OldmanEvent;
import com.cyderen.das.mapper.OldmanEventMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanEventService extends BaseService<OldmanEventMapper, OldmanEvent> {

    @Autowired
    private OldmanEventMapper oldmanEventMapper;

    @Override
    public void insert(OldmanEvent entity) {
        oldmanEventMapper.insert(entity);
    }

    @Override
    public void updateById(OldmanEvent entity) {
        oldmanEventMapper.updateByPrimaryKey(entity);
    }

    /**
     * Delegates to the mapper query for the last unfinished event of this oldman and device type;
     * it may return null.
     */
    public OldmanEvent selectLastUnFinishedEvent(Long oldmanId, Integer deviceType) {
        return oldmanEventMapper.selectLastUnFinishedEvent(oldmanId, deviceType);
    }
}
