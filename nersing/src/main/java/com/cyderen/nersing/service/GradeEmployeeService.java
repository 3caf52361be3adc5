/*
 * Persistence for GradesEmployee records, plus a query for a tenant's entries on a given date.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.GradesEmployee;
import com.cyderen.nersing.mapper.GradesEmployeeMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GradeEmployeeService extends BaseService<GradesEmployeeMapper, GradesEmployee> {
    @Autowired
    private GradesEmployeeMapper gradesMapper;

    /**
     * The date is a String passed unchanged to the mapper, so its format must match what the
     * mapper's query compares against.
     */
    public List<GradesEmployee> getGradesOfDate(Integer tenantId, String date) {
        return gradesMapper.getGradesOfDate(tenantId, date);
    }
}
