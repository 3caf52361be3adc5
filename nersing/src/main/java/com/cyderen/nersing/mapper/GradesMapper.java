/*
 * Lists Grades for a tenant; the parameter is bound as tanentId, so the mapped SQL must use that
 * name.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Grades;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GradesMapper extends Mapper<Grades> {
	
	public List<Grades> getAll(@Param("tanentId")Integer tenantId);
	
}
