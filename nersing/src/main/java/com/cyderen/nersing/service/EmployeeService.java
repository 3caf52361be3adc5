/*
 * Employee persistence through BaseService, with one extra lookup of an employee by phone number.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Employee;
import com.cyderen.nersing.mapper.EmployeeMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmployeeService extends BaseService<EmployeeMapper, Employee> {

    @Autowired
    private EmployeeMapper employeeMapper;

    /**
     * Single-row mapper select: it yields null when no employee has this phone number, so callers
     * must check.
     */
    public Employee findByPhoneNo(String phoneNo){
        return employeeMapper.findByPhoneNo(phoneNo);
    }

}
