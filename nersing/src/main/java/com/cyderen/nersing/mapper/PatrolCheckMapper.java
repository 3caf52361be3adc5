/*
 * Returns one employee's PatrolCheck rows as a PageHelper Page, which PageHelper pages when
 * startPage precedes the call.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.PatrolCheck;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

public interface PatrolCheckMapper extends Mapper<PatrolCheck>{

	Page<PatrolCheck> listByEmployeeId(@Param("employeeId")Integer employeeId);
}
