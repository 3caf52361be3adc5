/*
 * Builds the bed tree for the logged-in employee and counts the occupied beds in it. The tenant
 * and employee come from the request, and the employee's active RegionGrades decides which part of
 * the tenant's buildings is returned; without one the response is an empty list. The nested
 * building, floor, room and bed loops only read the tree, producing oldmanTotal alongside the
 * unchanged buildings list.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.nersing.bean.RegionGrades;
import com.cyderen.nersing.service.BedService;
import com.cyderen.nersing.service.RegionGradesService;
import com.cyderen.nersing.vo.BedVO;
import com.cyderen.nersing.vo.BuildingVO;
import com.cyderen.nersing.vo.FloorVO;
import com.cyderen.nersing.vo.RoomVO;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 *Controller
 */
@RestController
@ResponseBody
@RequestMapping("/api/bed")
public class BedController {
    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    @Autowired
    private BedService bedService;

    @Autowired
    private RegionGradesService regionGradesService;
    /**
     * 获取床位列表
     * @return
     */
    @ApiOperation(value = "获取床位列表")
    @GetMapping(value = "/list")
    public BaseResponse list(HttpServletRequest request) {
        Integer tenantId = securityManager.getTenantId(request);
        Integer employeeId = securityManager.getEmployeeId(request);
        RegionGrades regionGrades = regionGradesService.findActiveRegionGrades(employeeId);
        List<BuildingVO> vos = null;
        // No active region grade means nothing is visible, so the service is not called and the
        // total stays 0.
        if (regionGrades == null) {
            vos = new ArrayList<>();
        } else {
            vos = bedService.list(tenantId, regionGrades.getId());
        }
        Map<String, Object> map = new HashMap<>();
        int total = 0;
        if (CollectionUtils.isNotEmpty(vos)) {
            for (BuildingVO vo : vos) {
                List<FloorVO> floors = vo.getFloors();
                if (CollectionUtils.isNotEmpty(floors)) {
                    for (FloorVO floor : floors) {
                        List<RoomVO> rooms = floor.getRooms();
                        for (RoomVO room : rooms) {
                            List<BedVO> beds = room.getBeds();
                            if (CollectionUtils.isNotEmpty(beds)) {
                                for (BedVO bed : beds) {
                                    if (bed != null) {
                                        // A bed counts as occupied only when it exists and has a
                                        // non-empty oldmanName. For example, a room with a bed
                                        // named A, a bed with an empty name and a null entry
                                        // counts 1.
                                        if (StringUtils.isNotEmpty(bed.getOldmanName())) {
                                            total++;
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // buildings holds the list exactly as the service returned it, and oldmanTotal holds the
        // count computed above.
        map.put("buildings", vos);
        map.put("oldmanTotal", total);

        return new BaseResponse("success", map);
    }
}
