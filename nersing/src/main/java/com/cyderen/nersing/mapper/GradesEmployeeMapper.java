/*
 * Returns GradesEmployee rows for a tenant and a date, where the date is passed as a String rather
 * than a date type.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.GradesEmployee;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GradesEmployeeMapper extends Mapper<GradesEmployee>{

	public List<GradesEmployee> getGradesOfDate(@Param("tenantId")Integer tenantId,@Param("date")String date);
}
