/*
 * Mapper for Building entities that also returns BuildingVO lists for a tenant, bound in SQL under
 * the tenantId name.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Building;
import com.cyderen.nersing.vo.BuildingVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BuildingMapper extends Mapper<Building>{

	List<BuildingVO> listBuiding2Floor(@Param("tenantId")Integer tenantId);
	
}
