/*
 * Serves the notices of the caller's tenant through two GET endpoints: one page of the list, and
 * the single newest notice. Each handler first resolves the tenant from the request through
 * SecurityManager. When no tenant is found it throws InvalidRequestException, so NoticeService is
 * only reached with a non-null tenant id. Results go back wrapped in BaseResponse.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.Constants;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.nersing.service.NoticeService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/notice")
@ResponseBody
public class NoticeController {
    
    @Autowired
    private NoticeService noticeService;
    
    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;
    
    /**
     * 公告列表
     * @param request
     * @param page
     * @return
     */
    @GetMapping("/list")
    @ApiOperation("公告列表")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "page", value = "页码", dataType = "Integer", paramType = "query")}
    )
    public BaseResponse list(HttpServletRequest request, @RequestParam("page") Integer page) {
        Integer tenantId = this.securityManager.getTenantId(request);

        if(tenantId == null) {
            throw new InvalidRequestException();
        }
        // Page numbers below 1, such as 0 or -3, are raised to 1 rather than rejected. The page
        // size is always Constants.GENERAL_PAGE_SIZE and the caller cannot choose it.
        if(page < 1) {
            page = 1;
        }
        return noticeService.list(tenantId, page, Constants.GENERAL_PAGE_SIZE);
    }


    /**
     * 获取最新的一条公告
     * @param request
     * @return
     */
    @GetMapping("/last")
    @ApiOperation("获取最新的一条公告")
    public BaseResponse last(HttpServletRequest request) {
        Integer tenantId = this.securityManager.getTenantId(request);
        if(tenantId == null) {
            throw new InvalidRequestException();
        }
        // The notice goes under the key result in a new map, which is then wrapped in a success
        // BaseResponse.
        Map<String, Object> result = new HashMap<>();
        result.put("result", this.noticeService.last(tenantId));
        return new BaseResponse("success", result);
    }
}
