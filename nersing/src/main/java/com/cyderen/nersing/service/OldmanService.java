/*
 * Oldman persistence plus tenant queries. It returns the list and count of oldmen awaiting health
 * assessment, and statistics for a tenant and region grade as an IndexStatisticsVO.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Oldman;
import com.cyderen.nersing.mapper.OldmanMapper;
import com.cyderen.nersing.vo.IndexStatisticsVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanService extends BaseService<OldmanMapper, Oldman> {

    @Autowired
    private OldmanMapper oldmanMapper;

    /**
     * 返回所有待评估的老人列表
     *
     * @param tenantId
     * @return
     */
    public List<Oldman> toHealthTestList(Integer tenantId) {
    		return oldmanMapper.toHealthTestList(tenantId);
    	}

    /**
     * Count that goes with toHealthTestList. The Integer comes straight from the mapper,
     * unchanged.
     */
    public Integer toHealthTestCount(Integer tenantId) {
        return oldmanMapper.toHealthTestCount(tenantId);
    }

	/**
	 * Both filters go to the mapper unchanged, and the statistics are computed entirely in its
	 * query.
	 */
	public IndexStatisticsVO indexStatistics(Integer tenantId,Long regionGradesId) {
		return oldmanMapper.indexStatistics(tenantId,regionGradesId);
	}
	
}
