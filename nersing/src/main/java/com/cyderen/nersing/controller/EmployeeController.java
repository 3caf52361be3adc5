/*
 * Handles employee login and logout under /api/employee, both delegating to the SecurityManager.
 * Login checks the phone number and password, then builds a profile map from the matched employee
 * plus the name of its tenant.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.AuthorizeException;
import com.cyderen.nersing.bean.Employee;
import com.cyderen.nersing.bean.Tenant;
import com.cyderen.nersing.dto.EmployeeDTO;
import com.cyderen.nersing.service.TenantService;

import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 护工Controller
 */

@Controller
@ResponseBody
@RequestMapping("/api/employee")
public class EmployeeController {

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    @Autowired
    private TenantService tenantService;


    @ApiOperation("护工登陆接口")
    @PostMapping(value = "/login")
    public BaseResponse login(HttpServletRequest request, HttpServletResponse response, @RequestBody @Validated EmployeeDTO employee) {
        String phoneNo = employee.getPhoneNo();
        String password = employee.getPassword();
        Employee realEmployee = null;
        try {
            // authorize receives the response as well as the request. On failure its
            // AuthorizeException leaves this method unchanged through the catch block, so the
            // global resolver decides the reply.
            realEmployee = securityManager.authorize(request, response, phoneNo, password);
            Map<String, Object> result = new HashMap<>();
            result.put("name", realEmployee.getName());
            result.put("avatar", realEmployee.getAvatar());
            result.put("postion", realEmployee.getPosition());
            // The tenant is loaded by the employee's tenantId only to add its name to the result;
            // the id itself is returned separately under tenantId.
            Tenant tenant = tenantService.loadById(realEmployee.getTenantId());
            result.put("tenant", tenant.getName());
            result.put("employeeId", realEmployee.getId());
            result.put("tenantId", realEmployee.getTenantId());
            result.put("title", realEmployee.getTitle());
            return new BaseResponse("success", result);
        } catch (AuthorizeException ex) {
            throw ex;
        }
    }

    @ApiOperation("护工登出接口")
    @GetMapping(value = "/logout")
    public BaseResponse loginOut(HttpServletRequest request ) {
        // Logout passes only the request to the SecurityManager and answers success once that call
        // returns.
        securityManager.logout(request);
        return new BaseResponse("success");
    }


}
