/*
 * Persistence for NersingService entries, with a listing of one tenant's entries.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.NersingService;
import com.cyderen.nersing.mapper.NersingServiceMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NersingServiceService extends BaseService<NersingServiceMapper, NersingService> {
    @Autowired
    private NersingServiceMapper nursingServiceMapper;
    
    /**
     * Passes tenantId straight to the mapper; filtering and ordering are decided by its query.
     */
    public List<NersingService> list(Integer tenantId) {
		return nursingServiceMapper.list(tenantId);
    }
}
