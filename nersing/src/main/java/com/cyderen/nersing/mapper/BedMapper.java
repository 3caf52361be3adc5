/*
 * Standalone MyBatis interface, not extending Mapper, returning BuildingVO lists for a tenant and
 * a region-grades id.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.nersing.vo.BuildingVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BedMapper {

	List<BuildingVO> list(@Param("tenantId")Integer tenantId,@Param("regionGradesId")Long regionGradesId);
}
