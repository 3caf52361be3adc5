/*
 * Grades persistence, with a tenant-wide listing and a cached lookup by id.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Grades;
import com.cyderen.nersing.mapper.GradesMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class GradeService extends BaseService<GradesMapper, Grades> {
    @Autowired
    private GradesMapper gradesMapper;

    public List<Grades> getAll(Integer tenantId) {
        return gradesMapper.getAll(tenantId);
    }

    /**
     * Cached in nersingCache under "grades" plus the id, so id 5 gives key "grades5". Repeat calls
     * skip the database, and this class does no eviction. Caching applies only to calls made
     * through the Spring proxy, not to calls from inside this class.
     */
    @Override
    @Cacheable(key = "'grades'+#id", value = "nersingCache")
    public Grades selectById(Object id) {
    	    return super.selectById(id);
    }
}
