/*
 * Declares a Feign client for the device-binding endpoints under /devices on aak-core-service: one
 * paged query, plus bind and unbind of a device serial number to an elderly person. Unlike
 * AlarmRemote, the tenant goes out as the tenantId query parameter, not as a path segment.
 */
package com.cyderen.saas.remote.device;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.device.model.OldmanDevice;
import com.cyderen.saas.remote.device.model.OldmanDeviceVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service")
@RequestMapping("/devices")
public interface DeviceUsingRemote {

	/**
	 * The Java parameter limit is sent as the pageSize query parameter. The page number goes out
	 * as page, not as pageNo as in the alarm list.
	 */
	@GetMapping("")
    TableResultResponse<OldmanDeviceVO> list(
    		@RequestParam(value = "tenantId") Integer tenantId,
            @RequestParam(name = "name", required = false) String name,
            @RequestParam(name = "idNo", required = false) String idNo,
            @RequestParam(name = "sn", required = false) String sn,
            @RequestParam(name = "status", required = false) Integer status,
            @RequestParam(name = "type", required = false) Integer type,
            @RequestParam("page") Integer page,
            @RequestParam(name = "pageSize", required = true) Integer limit);
	
	/**
	 * unbind and bind share the path /devices/{deviceSn}/relation and differ only by HTTP method.
	 * bind also sends an OldmanDevice body that carries its own deviceSn next to the one in the
	 * path.
	 */
	@DeleteMapping("/{deviceSn}/relation")
	void unbind(@RequestParam("tenantId") Integer tenantId, @PathVariable("deviceSn") String deviceSn);
	
	@PostMapping("/{deviceSn}/relation")
	void bind(@RequestParam("tenantId") Integer tenantId,
               @PathVariable("deviceSn") String deviceSn,
               @RequestBody OldmanDevice item);
}
