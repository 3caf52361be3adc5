/*
 * Serves the institution tenant list at GET /api/org/tenant/list by handing paging and filter
 * parameters straight to TenantRemote. It returns the remote's TableResultResponse of TenantItem
 * rows unchanged. No defaults or validation are applied here, so the remote alone decides how null
 * filters and out-of-range pages behave.
 */
package com.cyderen.civil.controller;

import com.cyderen.civil.remote.admin.TenantRemote;
import com.cyderen.civil.remote.admin.model.TenantItem;
import com.cyderen.common.data.TableResultResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/org/tenant")
@Api(value = "TenantController", description = "机构端租户管理相关接口")
public class OrgTenantController {
    /**
     * Spring-injected remote that does all the work; the controller keeps no other state.
     */
    @Autowired
    private TenantRemote tenantRemote;


    @ApiOperation(value = "机构列表")
    @GetMapping(value = "/list")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(paramType = "query",
                    dataType = "Integer",
                    name = "page",
                    value = "页码",
                    required = true
            ),
            @ApiImplicitParam(paramType = "query",
                    dataType = "Integer",
                    name = "pageSize",
                    value = "一页的记录数",
                    required = true
            ),
            @ApiImplicitParam(paramType = "query",
                    dataType = "Short",
                    name = "status",
                    value = "帐号状态:1，启动;2：停用",
                    required = false
            ),
            @ApiImplicitParam(paramType = "query",
                    dataType = "String",
                    name = "name",
                    value = "机构名称",
                    required = false
            ),
            @ApiImplicitParam(paramType = "query",
                    dataType = "String",
                    name = "phone",
                    value = "联系电话",
                    required = false),
            @ApiImplicitParam(paramType = "query",
                    dataType = "String",
                    name = "principalName",
                    value = "负责人姓名",
                    required = false)
    })
    public TableResultResponse<TenantItem> list(@RequestParam(value = "page") Integer page,
                                                @RequestParam(value = "pageSize") Integer pageSize,
                                                @RequestParam(value = "status", required = false) Short status,
                                                @RequestParam(value = "name", required = false) String name,
                                                @RequestParam(value = "principalName", required = false) String principalName,
                                                @RequestParam(value = "phone", required = false) String phone) {
        // Arguments are positional and principalName and phone are both Strings, so their order
        // here must follow the remote's signature rather than the documented parameter order,
        // which lists phone first. A swap would still compile and silently mix up the two filters.
        return tenantRemote.list(page, pageSize, status, name, principalName, phone);
    }
}
