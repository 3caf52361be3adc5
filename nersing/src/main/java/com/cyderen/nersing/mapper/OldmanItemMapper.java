/*
 * Returns OldmanItem rows for a tenant and a region-grades id; OldmansOfGrade holds such lists per
 * building and floor.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.OldmanItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OldmanItemMapper extends Mapper<OldmanItem>{

	public List<OldmanItem> getOldmanByGrade(@Param("tenantId")Integer tenantId,@Param("regionGradesId")Long regionGradesId);
	
}
