/*
 * Finds one RegionGrades: the active one by employee id, or the next, current or previous one,
 * with a RegionGrades object passed in so that its fields supply the query values.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.RegionGrades;

import org.apache.ibatis.annotations.Param;

public interface RegionGradesMapper extends Mapper<RegionGrades>{

	public RegionGrades findActiveRegionGrades(@Param("employeeId")Integer employeeId);
	public RegionGrades findNextRegionGrades(RegionGrades regionGrades);
	public RegionGrades findCurrentRegionGrades(RegionGrades regionGrades);
	public RegionGrades findPreRegionGrades(RegionGrades regionGrades);
}
