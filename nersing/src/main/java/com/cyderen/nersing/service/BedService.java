/*
 * Returns BuildingVO objects from the bed mapper, filtered by tenant and region grade id. Unlike
 * its siblings, it does not extend BaseService.
 */
package com.cyderen.nersing.service;

import com.cyderen.nersing.mapper.BedMapper;
import com.cyderen.nersing.vo.BuildingVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BedService{

    @Autowired
    private BedMapper bedMapper;

    public List<BuildingVO> list(Integer tenantId, Long regionGradesId) {
        List<BuildingVO> vos = bedMapper.list(tenantId, regionGradesId);
        return vos;
    }
}
