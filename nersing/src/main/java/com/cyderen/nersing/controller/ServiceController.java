/*
 * Serves a tenant-scoped list of service items. The security manager resolves the tenant from the
 * incoming request, the service layer returns that tenant's items, and the items are wrapped under
 * the "services" key of a success response.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.nersing.bean.NersingService;
import com.cyderen.nersing.service.NersingServiceService;

import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/service")
public class ServiceController{

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;
    @Autowired
    private NersingServiceService nersingServiceService;

    @ApiOperation(value = "获取服务内容的列表")
    @GetMapping("/list")
    public BaseResponse list(HttpServletRequest request){
        // Unlike the task flow endpoints, this one does not check tenantId for null; the value
        // goes to the service as is.
        Integer tenantId = securityManager.getTenantId(request);
        List<NersingService> itemList = nersingServiceService.list(tenantId);
        Map<String,Object> result=new HashMap<>();
        result.put("services",itemList);
        return new BaseResponse("success",result);
    }
}
