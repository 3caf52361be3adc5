/*
 * Exposes building add, detail, delete, list, update and a floor list under /api/org/buildings.
 * Each handler forwards to BuildingRemote with the tenant id from the inherited getTenantId() and
 * wraps the remote result, or a fixed message, in SaasBaseResponse.success.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.dto.BuildingDTO;
import com.cyderen.saas.remote.org.BuildingRemote;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 公寓管理相关接口
 */
@Controller
@RequestMapping("/api/org/buildings")
@ResponseBody
@Api(value = "BuildingController", description = "公寓管理相关接口")
public class BuildingController extends BaseController {
    @Autowired
    private BuildingRemote buildingRemote;
    /**
     * Used only by addBuildings, to read the tenant id from the raw servlet request.
     */
    @Autowired
    private com.cyderen.saas.auth.SecurityManager securityManager;

    @PostMapping("")
    @ApiOperation("添加公寓")
    public BaseResponse addBuildings(HttpServletRequest httpServletRequest, @RequestBody BuildingDTO building) {
        // The DTO's tenant comes from the request through securityManager, while the remote call
        // below receives getTenantId(); any tenantId sent in the body is overwritten.
        Integer tenantId = this.securityManager.getTenantId(httpServletRequest);

        building.setTenantId(tenantId);

        buildingRemote.addBuildings(getTenantId(), building);

        return  SaasBaseResponse.success("操作成功!");
    }

    @GetMapping("/detail")
    @ApiOperation("获取公寓的详细信息")
    public BaseResponse buildingDetail(@RequestParam("id") Long id) {

        // The remote's result is returned unchanged as the response data; a missing id query
        // parameter makes Spring reject the request before this runs.
        return SaasBaseResponse.success("查询成功!", buildingRemote.buildingDetail(getTenantId(), id));
    }

    @GetMapping("/delete")
    @ApiOperation("删除公寓")
    public BaseResponse deleteBuildings(@RequestParam("id") Long id) {

        // Deletion is exposed over GET with the id as a query parameter.
        buildingRemote.deleteBuildings(getTenantId(), id);

        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation("获取公寓列表")
    @GetMapping("")
    public BaseResponse listBuildings() {
        return SaasBaseResponse.success("查询成功!", buildingRemote.listBuildings(getTenantId()));
    }

    @PostMapping("/update")
    @ApiOperation("修改公寓")
    public BaseResponse updateBuildings(@RequestBody BuildingDTO building) {
        // The target id is read from the body's own id field, not from the URL.
        buildingRemote.updateBuildings(getTenantId(), building.getId(), building);

        return SaasBaseResponse.success("操作成功!");
    }

    @ApiOperation("获取楼层列表")
    @GetMapping("/floors")
    @ApiImplicitParams(@ApiImplicitParam(paramType = "query", dataType = "Long", name = "buildingId", value = "楼宇ID", required = false))
    public BaseResponse listFloors(@RequestParam(name = "buildingId", required = false) Long buildingId) {
        // buildingId is optional; when absent, null is forwarded to the remote as is.
        return SaasBaseResponse.success("操作成功!", buildingRemote.listFloors(getTenantId(), buildingId));
    }
}
