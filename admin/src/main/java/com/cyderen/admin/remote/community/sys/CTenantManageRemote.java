package com.cyderen.admin.remote.community.sys;

import com.cyderen.admin.bean.TenantItem;
import com.cyderen.admin.bean.TenantModel;
import com.cyderen.admin.dto.TenantSwitchStatusBean;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares a Spring Cloud OpenFeign client that forwards institution management calls to the
 * service registered as aak-community-mananger, under /api/tenants. Each method becomes one HTTP
 * request: list sends paging and filters as query parameters, add, update and switchStatus post
 * JSON bodies, and detail puts the id in the path. Replies come back as TableResultResponse or
 * BaseResponse. By Feign's default, a non-2xx reply surfaces as an exception instead. The client
 * name is resolved by Spring Cloud, so it must match the target's registered name exactly.
 */
@Service
@FeignClient(name = "aak-community-mananger", path = "/api/tenants")
public interface CTenantManageRemote {
    @ApiOperation(value = "机构列表")
    @GetMapping(value = "/list")
    @ApiImplicitParams({
            // These implicit params only document the query in Swagger; the actual binding comes
            // from the method's @RequestParam annotations.
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页的记录数", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Short", name = "status", value = "帐号状态:1，启动;2：停用", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "机构名称", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "联系电话", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "principalName", value = "负责人姓名", required = false),
    })
    TableResultResponse<TenantItem> list(@RequestParam("page") Integer pageNo, @RequestParam("pageSize") Integer pageSize,
                                         @RequestParam(value = "status", required = false) Short status,
                                         @RequestParam(value = "name", required = false)String name,
                                         @RequestParam(value = "principalName", required = false)String principalName,
                                         @RequestParam(value = "phone", required = false)String phone);

    /**
     * Sends the whole TenantModel as the JSON body; the outcome is read from the untyped
     * BaseResponse.
     */
    @ApiOperation(value = "新增机构")
    @PostMapping(value = "/add")
    BaseResponse add(@RequestBody TenantModel tenant);

    /**
     * Uses the same TenantModel as add, so the body identifies which institution to change.
     */
    @ApiOperation(value = "修改机构")
    @PostMapping(value = "/update")
    BaseResponse update(@RequestBody TenantModel tenant);

    /**
     * Switching status posts its own bean instead of a TenantModel.
     */
    @ApiOperation(value = "停启用机构")
    @PostMapping(value = "/switch")
    BaseResponse switchStatus(@RequestBody TenantSwitchStatusBean status);

    /**
     * The Integer id fills the {id} path segment; the institution data comes back inside an
     * untyped BaseResponse.
     */
    @ApiOperation(value = "获取某个机构的信息")
    @GetMapping(value = "/{id}")
    BaseResponse detail(@PathVariable("id") Integer id);
}
