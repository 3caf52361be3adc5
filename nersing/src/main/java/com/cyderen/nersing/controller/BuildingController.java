/*
 * Returns the tenant's building, floor and room hierarchy at /api/building/listBuilding2Floor,
 * wrapped in a map under buildings.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.nersing.service.BuildingService;
import com.cyderen.nersing.vo.BuildingVO;

import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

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
@RequestMapping("/api/building")
public class BuildingController {

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    @Autowired
    private BuildingService buildingService;
    /**
     * 获取楼宇-楼层-房间三层关系的列表
     * @return
     */
    @ApiOperation(value = "获取楼宇-楼层-房间三层关系的列表")
    @GetMapping(value = "/listBuilding2Floor")
    public BaseResponse listBuiding2Floor(HttpServletRequest request) {
        // The tenant id comes from the SecurityManager, not from a request parameter, and is the
        // only input to the service that builds the nesting. Unlike DeviceController.add, there is
        // no null check here, so a null tenant id is passed on.
        Integer tenantId = securityManager.getTenantId(request);
        List<BuildingVO> list = buildingService.listBuiding2Floor(tenantId);
        Map<String, Object> map = new HashMap<>();
        map.put("buildings", list);
        return new BaseResponse("success", map);
    }

}
