/*
 * Lets an employee add patrol-check records and page through their own. The list is scoped by the
 * employee id from SecurityManager. A new record takes its employee id, recorder name and tenant
 * from the session employee, overriding anything sent in the body.
 */
package com.cyderen.nersing.controller;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.nersing.bean.PatrolCheck;
import com.cyderen.nersing.service.PatrolCheckService;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@ResponseBody
@RequestMapping("/api/patrolCheck")
public class PatrolCheckController {

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;
    @Autowired
    private PatrolCheckService patroCheckService;

    @ApiOperation(value = "获取当前员工的巡回记录列表")
    @GetMapping("/list")
    public TableResultResponse<PatrolCheck> list(HttpServletRequest request,
                                                 @RequestParam(value = "page") Integer pageNo){
        // Pages below 1 are raised to 1. The page size is fixed at Constants.GENERAL_PAGE_SIZE.
        if(pageNo<1){
            pageNo=1;
        }
        Integer employeeId = securityManager.getEmployeeId(request);
        // The list is filtered by employee id alone; no tenant id is passed.
        TableResultResponse<PatrolCheck> table = patroCheckService.listByEmployeeId(employeeId,pageNo,Constants.GENERAL_PAGE_SIZE);
        return table;
    }

    @ApiOperation(value = "新增巡回检查记录")
    @PostMapping("/add")
    public BaseResponse save(HttpServletRequest request, @RequestBody PatrolCheck check){
        Integer tenantId = securityManager.getTenantId(request);
        JSONObject employee = securityManager.getEmployee(request);
        // Id and name are read from the session JSON, so the body cannot record a check under
        // another employee.
        check.setEmployeeId(employee.getLong("id"));
        check.setRecoder(employee.getString("name"));
        check.setTenantId(tenantId);
        patroCheckService.insert(check);
        return new BaseResponse("success");
    }
}
