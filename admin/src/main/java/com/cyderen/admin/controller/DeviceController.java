/*
 * Returns the devices linked to an elder and picks the data source by tabIndex. A value of 0
 * queries the institution edition through DeviceUsingRemote; any other value queries the home-care
 * edition through CDeviceService. Both results are wrapped in the same success response.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.bean.Device;
import com.cyderen.admin.remote.saas.device.DeviceUsingRemote;
import com.cyderen.admin.service.DeviceService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.community.service.CDeviceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *	设备管理相关接口
 */
@Controller
@ResponseBody
@RequestMapping("/api/device")
@Api(value = "DeviceController", description = "设备管理相关接口")
public class DeviceController {
	@Autowired
	private DeviceService	deviceService;
	@Autowired
	private CDeviceService	cDeviceService;
	@Autowired
	private DeviceUsingRemote	orgDeviceRemote;
	@ApiOperation("老者设备使用情况")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "tabIndex", value = "0:机构版；1：居家版", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Long", name = "oldmanId", value = "老者ID", required = false)
	})
	@GetMapping("/list")
	public BaseResponse list(HttpServletRequest request, @RequestParam(name = "tabIndex") Integer tabIndex, @RequestParam(value = "oldmanId", required = false) Long oldmanId) {
		// The query object is used only by the home-care branch; the institution branch takes
		// oldmanId directly.
		Device queryItem = new Device();
		// oldmanId is optional, so a null value is passed on to either source as is.
		queryItem.setOldmanId(oldmanId);
		List<Device> devices = null;
		// tabIndex is compared after unboxing, so 1 and 5 both take the else branch. It is
		// required, so it is never null here.
		if (tabIndex == 0) {
			devices = orgDeviceRemote.selectByOldmanId(oldmanId);
		} else {
			devices = cDeviceService.list(queryItem);
		}
		return new BaseResponse("success", devices);
	}
}
