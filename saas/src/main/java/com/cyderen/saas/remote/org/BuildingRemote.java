/*
 * Feign client for buildings and their floors on aak-core-service. The class-level mapping
 * /org/{tenantId}/buildings puts the tenant in the path, so every method takes tenantId as a path
 * variable to fill that placeholder. A building is written and read in detail as BuildingDTO,
 * while the list call returns the Building type.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.saas.bean.Building;
import com.cyderen.saas.bean.Floor;
import com.cyderen.saas.dto.BuildingDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/org/{tenantId}/buildings")
public interface BuildingRemote {

    /**
     * Creates a building but returns no id, so a caller has to use listBuildings to find the new
     * record.
     */
    @PostMapping("")
    void addBuildings(@PathVariable("tenantId") Integer tenantId, @RequestBody BuildingDTO building);

    @GetMapping("/{id}")
    @ApiOperation("获取公寓的详细信息")
    BuildingDTO buildingDetail(@PathVariable("tenantId") Integer tenantId, @PathVariable("id") Long id);

    @DeleteMapping("/{id}")
    @ApiOperation("删除公寓")
    void deleteBuildings(@PathVariable("tenantId") Integer tenantId, @PathVariable("id") Long id);

    @ApiOperation("获取公寓列表")
    @GetMapping("")
    List<Building> listBuildings(@PathVariable("tenantId") Integer tenantId);

    /**
     * Both the tenant and the building id come from the path, and the new values travel in the
     * BuildingDTO body.
     */
    @PutMapping("/{id}")
    @ApiOperation("修改公寓")
    void updateBuildings(@PathVariable("tenantId") Integer tenantId, @PathVariable("id") Long id, @RequestBody BuildingDTO building);


    /**
     * Floors are read per building, and buildingId goes as a query parameter on /floors rather
     * than as a path segment.
     */
    @ApiOperation("获取楼层列表")
    @GetMapping("/floors")
    public List<Floor> listFloors(@PathVariable("tenantId") Integer tenantId, @RequestParam("buildingId") Long buildingId);
}
