/*
 * Exposes HTTP GET endpoints under /device that take a device serial number sn and return
 * DeviceService's BaseResponse as is. Most endpoints pass only sn. The mode-set and socket-IP
 * endpoints first check one parameter, returning a 400 BaseResponse without calling the service
 * when it fails. They then pack the query parameters into a request object before forwarding it.
 * The Swagger annotations only document parameters and do not enforce the ranges they describe.
 */
package com.cyderen.das.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.socket.request.DevModeSetRequest;
import com.cyderen.das.socket.request.DevSocketIpSetRequest;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@ResponseBody
@RequestMapping("/device")
public class DeviceManageController {

	/**
	 * Every endpoint delegates to this service, so the result and the error reporting for the
	 * device command come from it.
	 */
	@Autowired
	private DeviceService deviceService;
	
	@ApiOperation("获取设备信息请求")
	@GetMapping("/serDeviceInfo")
	@ApiImplicitParams(value ={
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "sn", value = "设备号", required = true)
	})
	public BaseResponse serDeviceInfo(HttpServletRequest request, @RequestParam("sn") String sn) {
		return deviceService.syncDeviceInfoReq(sn);
	}

	@ApiOperation("获取设备状态请求")
	@GetMapping("/serDeviceStatus")
	@ApiImplicitParams(value ={
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "sn", value = "设备号", required = true)
	})
	public BaseResponse serDeviceStatus(HttpServletRequest request, @RequestParam("sn") String sn) {
		return deviceService.syncDeviceStatusReq(sn);
	}
	

	@ApiOperation("同步设备时间请求")
	@GetMapping("/serDeviceTime")
	@ApiImplicitParams(value ={
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "sn", value = "设备号", required = true)
	})
	public BaseResponse serDeviceTime(HttpServletRequest request, @RequestParam("sn") String sn) {
		return deviceService.syncDeviceTimeReq(sn);
	}

	@ApiOperation("设备校准请求")
	@GetMapping("/serDeviceCalibration")
	@ApiImplicitParams(value ={
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "sn", value = "设备号", required = true)
	})
	public BaseResponse serDeviceCalibration(HttpServletRequest request, @RequestParam("sn") String sn) {
		return deviceService.syncDeviceCalibrationReq(sn);
	}

	@ApiOperation("设置工作模式")
	@GetMapping("/serDeviceModeSet")
	@ApiImplicitParams(value ={
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "sn", value = "设备号", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "rawDataEnable", value = "原始数据上传，0：不上传，1：上传", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "deviceEnable", value = "使用状态，当停用时不做任何采集和数据上传，但保持网络连接和命令响应。0：停用，1：正常启用", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "bodySignFreq", value = "设备上报体征信息的时间间隔，单位为秒，必须为5S至15S之间整数，，默认为5秒", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "wifi", value = "是否启用 WIFI 网络 0:关闭，1:开启（参数目前无效，默认开启WiFi）", required = false),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "mobileNetwork", value = "是否启用 移动通讯 网络 0:关闭，1:开启", required = false),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "ethernetNetwork", value = "是否启动 以太网 网络 0:关闭，1:开启", required = false)
	})
	public BaseResponse serDeviceModeSet(HttpServletRequest request, @RequestParam("sn") String sn,
			@RequestParam("rawDataEnable") Integer rawDataEnable,
			@RequestParam("deviceEnable") Integer deviceEnable,
			@RequestParam("bodySignFreq") Integer bodySignFreq,
			@RequestParam(value = "wifi", required = false) Integer wifi,
			@RequestParam(value = "mobileNetwork", required = false) Integer mobileNetwork,
			@RequestParam(value = "ethernetNetwork", required = false) Integer ethernetNetwork) {
		
		// Accepts 5 to 15 inclusive: 4 or 16 returns 400, and nothing reaches the service.
		if(bodySignFreq < 5 || bodySignFreq > 15)
			return new BaseResponse(400, "bodySignFreq 参数错误", null);
		
		// rawDataEnable and deviceEnable are copied through without any range check, so values
		// other than 0 or 1 reach the service.
		DevModeSetRequest  devModeSetRequest = new DevModeSetRequest ();
		devModeSetRequest.setRawDataEnable(rawDataEnable);
		devModeSetRequest.setDeviceEnable(deviceEnable);
		devModeSetRequest.setBodySignFreq(bodySignFreq);
		// netEnable is a bitmask: bit 0 (0x01) is set unconditionally, bit 1 (0x02) marks mobile
		// network and bit 2 (0x04) marks Ethernet.
		int netEnableTemp = 0x01;//默认启用WIFI
		// Comparing through Integer.valueOf(1).equals treats an omitted (null) parameter as off
		// instead of throwing on unboxing; any value other than 1, such as 0 or 2, also leaves the
		// bit clear.
		if(Integer.valueOf(1).equals(mobileNetwork))
			netEnableTemp += 0x02;
		if(Integer.valueOf(1).equals(ethernetNetwork))
			netEnableTemp += 0x04;
		// The largest possible sum is 0x01 + 0x02 + 0x04 = 0x07, so the byte cast loses nothing:
		// mobile only gives 0x03, and both give 0x07.
		byte netEnable = (byte) (netEnableTemp & 0xFF);
		devModeSetRequest.setNetEnable(netEnable);
		return deviceService.syncDeviceModeSetReq(sn, devModeSetRequest);
	}
	

	@ApiOperation("离线数据上传请求")
	@GetMapping("/serDeviceOffLineDataUpload")
	@ApiImplicitParams(value ={
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "sn", value = "设备号", required = true)
	})
	public BaseResponse serDeviceOffLineDataUpload(HttpServletRequest request, @RequestParam("sn") String sn) {
		return deviceService.syncDeviceOffLineDataUploadReq(sn);
	}
	

	@ApiOperation("配置设备Socket A的IP")
	@GetMapping("/serDeviceSocketIpSet")
	@ApiImplicitParams(value ={
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "sn", value = "设备号", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "iPAddress", value = "配置SocketA默认使用地址, 50字节长度字符串,不足用“0”补足", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "port", value = "配置SocketA默认使用端口号，2字节16进制数，高位在前", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "usingIPAddress", value = "配置SocketA当前使用地址, 50字节长度字符串,不足用“0”补足", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "usingPort", value = "配置SocketA当前使用端口号，2字节16进制数，高位在前", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "Integer", name = "setType", value = "1：配置SocketA默认参数，2：配置SocketA当前使用参数，3：同时配置默认参数和当前使用参数", required = true),
	})
	public BaseResponse serDeviceSocketIpSet(HttpServletRequest request, 
			@RequestParam("sn") String sn,
			@RequestParam("iPAddress") String iPAddress,
			@RequestParam("port") Integer port,
			@RequestParam("usingIPAddress") String usingIPAddress,
			@RequestParam("usingPort") Integer usingPort,
			@RequestParam("setType") Integer setType) {
		
		// Only 1 (default parameters), 2 (current parameters) or 3 (both) pass; any other value
		// returns 400 before a request is built.
		if(!(setType == 0x01 || setType == 0x02 || setType == 0x03))
			return new BaseResponse(400, "setType 参数错误", null);
		
		// Both address/port pairs are filled for every setType, so all four parameters are
		// required even when setType selects only one pair.
		DevSocketIpSetRequest  devSocketIpSetRequest = new DevSocketIpSetRequest ();
		devSocketIpSetRequest.setIPAddress(iPAddress);
		devSocketIpSetRequest.setPort(port);
		devSocketIpSetRequest.setIpLen(iPAddress.length());
		devSocketIpSetRequest.setUsingIPAddress(usingIPAddress);
		devSocketIpSetRequest.setUsingPort(usingPort);
		devSocketIpSetRequest.setUsingIpLen(usingIPAddress.length());
		devSocketIpSetRequest.setSetType(setType);
		return deviceService.syncDeviceSocketIpSetReq(sn, devSocketIpSetRequest );
	}
	
	
}
