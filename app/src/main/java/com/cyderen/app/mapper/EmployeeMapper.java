/*
 * Standalone MyBatis mapper for Employee with primary-key insert, select, update and delete.
 * Unlike the mappers beside it, it does not extend the shared Mapper base.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.Employee;

public interface EmployeeMapper
{
    int deleteByPrimaryKey(Long id);

    int insert(Employee record);

    int insertSelective(Employee record);

    Employee selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(Employee record);

    int updateByPrimaryKey(Employee record);
}
