/*
 * Persistence for OldmanItem records, with a query for a tenant's oldmen under one region grade.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.OldmanItem;
import com.cyderen.nersing.mapper.OldmanItemMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanItemService extends BaseService<OldmanItemMapper, OldmanItem>{
    
    @Autowired
    private OldmanItemMapper oldmanItemMapper;

    /**
     * Both ids go to the mapper unchanged; any handling of a null regionGradesId is up to its
     * query.
     */
    public List<OldmanItem> getOldmanByGrade(Integer tenantId,Long regionGradesId) {
		return oldmanItemMapper.getOldmanByGrade(tenantId,regionGradesId);
    }

    
}
