/*
 * Records visits to an oldman and lists them page by page for the caller's tenant. Both handlers
 * resolve the tenant through SecurityManager and throw InvalidRequestException when it is null.
 * The add path fills the recorder and tenant from the session before handing the record to
 * VisitRecordService. The list path turns a PageHelper Page into a TableResultResponse.
 */
package com.cyderen.nersing.controller;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.nersing.bean.VisitRecord;
import com.cyderen.nersing.service.VisitRecordService;
import com.github.pagehelper.Page;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/visitrecord")
@ResponseBody
public class VisitRecordController {

    @Autowired
    private VisitRecordService visitRecordService;
    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    @PostMapping("/add")
    @ApiOperation(value = "添加访问记录")
    public BaseResponse add(HttpServletRequest request,
                            @RequestBody @Validated VisitRecord visitRecord){
        Integer tenantId = securityManager.getTenantId(request);
        if(tenantId==null){
            throw new InvalidRequestException();
        }
        JSONObject emp = securityManager.getEmployee(request);
        // Recorder and tenant overwrite whatever the body carried; the record has already passed
        // @Validated before this point.
        visitRecord.setRecoder(emp.getString("name"));
        visitRecord.setTenantId(tenantId);
        visitRecordService.add(tenantId,visitRecord);
        return new BaseResponse("success");
    }

    @GetMapping("/list")
    @ApiOperation(value = "访问记录列表")
    public TableResultResponse<VisitRecord> list(HttpServletRequest request,
                                                 @RequestParam(value = "oldmanId") Long oldmanId,
                                                 @RequestParam(value = "page") Integer pageNo){
        Integer tenantId = securityManager.getTenantId(request);
        if(tenantId==null){
            throw new InvalidRequestException();
        }
        // The page number is passed as sent, without being raised to 1. The page size is fixed at
        // Constants.GENERAL_PAGE_SIZE.
        Page<VisitRecord> page = visitRecordService.listByOldmanId(tenantId,oldmanId,pageNo,Constants.GENERAL_PAGE_SIZE);
        // getTotal is the row count over all pages, getResult holds only this page's rows, and
        // getPages is the page count. For example, 23 rows at a page size of 10 give 23, up to 10
        // rows, and 3.
        return new TableResultResponse<>(page.getTotal(),page.getResult(),page.getPages());
    }
}
