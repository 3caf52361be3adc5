/*
 * Building persistence through BaseService, plus a query listing a tenant's buildings as
 * BuildingVO objects.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Building;
import com.cyderen.nersing.mapper.BuildingMapper;
import com.cyderen.nersing.vo.BuildingVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BuildingService extends BaseService<BuildingMapper, Building> {

	@Autowired
	private BuildingMapper buildingMapper;

	/**
	 * Adds no filtering of its own; the shape and content of the list come entirely from the
	 * mapper query.
	 */
	public List<BuildingVO> listBuiding2Floor(Integer tenantId) {
		return buildingMapper.listBuiding2Floor(tenantId);
	}
}
