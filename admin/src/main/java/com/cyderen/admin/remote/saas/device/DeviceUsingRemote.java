/*
 * Declares a Spring Cloud OpenFeign client for the device endpoints of the aak-core-service.
 * OpenFeign generates the implementation at runtime, so each method call becomes an HTTP GET whose
 * response is decoded into the declared return type. One method returns a filtered, paged tenant
 * listing of oldman–device rows; the other returns the plain devices of one oldman.
 */
package com.cyderen.admin.remote.saas.device;

import com.cyderen.admin.bean.Device;
import com.cyderen.admin.remote.saas.device.model.OldmanDeviceVO;
import com.cyderen.common.data.TableResultResponse;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/devices")
public interface DeviceUsingRemote {
	/**
	 * Only tenantId, page and pageSize are marked required; the other filters may be null. The
	 * page comes back wrapped in TableResultResponse with OldmanDeviceVO rows.
	 */
	@GetMapping(value = "")
	TableResultResponse<OldmanDeviceVO> list(@RequestParam(value = "tenantId") Integer tenantId,
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "idNo", required = false) String idNo,
			@RequestParam(value = "sn", required = false) String sn,
			@RequestParam(value = "status", required = false) Integer status,
			@RequestParam(value = "type", required = false) Integer type,
			@RequestParam(value = "oldmanId", required = false) Long oldmanId, @RequestParam("page") Integer page,
			@RequestParam(value = "pageSize", required = true) Integer pageSize);
	
	/**
	 * The oldmanId fills the path segment, and all that oldman's devices come back in one unpaged
	 * list of Device beans.
	 */
	@GetMapping(value = "/oldman/{oldmanId}")
	List<Device> selectByOldmanId(@PathVariable("oldmanId") Long oldmanId);
}
