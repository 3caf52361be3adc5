/*
 * Lists all Region rows for one tenant, alongside the generic Mapper operations.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Region;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RegionMapper extends Mapper<Region>{

	public List<Region> getAll(@Param("tenantId")Integer tenantId);
}
