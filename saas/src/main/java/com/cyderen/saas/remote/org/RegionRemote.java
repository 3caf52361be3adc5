/*
 * Feign client for a tenant's care regions and the assignment of staff to them. detail returns the
 * same RegionAssignInfo type that assign accepts, so a page can load the current assignment, edit
 * it and post it back. Removing a single region goes through delete by id instead.
 */
package com.cyderen.saas.remote.org;

import com.cyderen.saas.remote.org.dto.Region;
import com.cyderen.saas.remote.org.dto.RegionAssignInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Binding is decided by annotations, not argument order: in assign the body comes first, yet
 * tenantId still fills the path.
 */
@Service
@FeignClient(name = "aak-core-service")
@RequestMapping(value = "/org/{tenantId}/regions")
public interface RegionRemote {

	/**
	 * 设置人员区域分配
	 * @param regionAssignInfo
	 * @param tenantId
	 */
	@PostMapping(value = "/assign")
	@ApiOperation(value = "区域分配设置。删除时，请实时调用删除接口")
	void assign(@RequestBody RegionAssignInfo regionAssignInfo, @PathVariable("tenantId") Integer tenantId);

	/**
	 * 删除区域分配
	 * @param tenantId
	 * @param id
	 */
	@DeleteMapping("/{id}")
	@ApiOperation(value = "删除某个区域")
	void delete(@PathVariable("tenantId") Integer tenantId, @PathVariable("id") Long id);

	/**
	 * 获取人员区域分配的详情
	 * @return
	 */
	@GetMapping("/detail")
	@ApiOperation(value = "获取区域分配的详情,用于页面回显")
	RegionAssignInfo detail(@PathVariable("tenantId") Integer tenantId);

	/**
	 * 获取所有区域
	 * @return
	 */
	@ApiOperation(value = "获取所有的区域")
	@GetMapping("")
	List<Region> list(@PathVariable("tenantId") Integer tenantId);

}
