/*
 * Lists and saves the devices of one elderly person within the caller's tenant. Listing builds a
 * Device probe holding only oldmanId and tenantId, which the service uses as the filter. Adding
 * validates the body, stamps the caller's tenant onto it and hands it to an insert-or-update call.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.nersing.bean.Device;
import com.cyderen.nersing.service.DeviceService;

import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller
 */
@RestController
@ResponseBody
@RequestMapping("/api/device")
public class DeviceController {
    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;
    @Autowired
    private DeviceService deviceService;

    /**
     * 获取设备列表
     * @param request
     * @param oldmanId
     * @return
     */
    @ApiOperation(value = "获取设备列表")
    @GetMapping(value = "/list")
    public BaseResponse list(HttpServletRequest request,
                             @RequestParam(value = "oldmanId", required = true) Long oldmanId) {
        Integer tenantId = securityManager.getTenantId(request);
        // Only the two set fields carry a filter value; every other property of the probe stays
        // null.
        Device dev = new Device();
        dev.setOldmanId(oldmanId);
        dev.setTenantId(tenantId);
        List<Device> devs = deviceService.list(dev);
        Map<String, Object> map = new HashMap<>();
        map.put("devices", devs);
        return new BaseResponse("success", map);
    }

    /**
     * 添加设备
     * @param device
     * @return
     */
    @PostMapping("/add")
    @ApiOperation("添加设备")
    public BaseResponse add(HttpServletRequest request, @Validated @RequestBody Device device) {
        Integer tenantId = securityManager.getTenantId(request);
        // A null tenant aborts the add with InvalidRequestException before anything is saved.
        if (tenantId == null) {
            throw new InvalidRequestException();
        }
        // The tenant from the request overwrites any tenantId sent in the body. Body constraint
        // failures never reach this point, because @Validated raises
        // MethodArgumentNotValidException first and the global resolver turns it into code 501.
        device.setTenantId(tenantId);
        deviceService.insertOrUpdate(device);
        return new BaseResponse("success");
    }
}
