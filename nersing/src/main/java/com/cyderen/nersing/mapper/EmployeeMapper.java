/*
 * Looks up one Employee by phone number; the SQL parameter is named phone, not phoneNo.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Employee;

import org.apache.ibatis.annotations.Param;

public interface EmployeeMapper extends Mapper<Employee>{

	public Employee findByPhoneNo(@Param("phone")String phoneNo);
}
