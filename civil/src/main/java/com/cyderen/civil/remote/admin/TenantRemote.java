/*
 * Feign client for the aak-admin service under /api/tenant. This is the same service as the person
 * client, on a different path. Its list method issues one GET and returns a paged
 * TableResultResponse of TenantItem.
 */
package com.cyderen.civil.remote.admin;

import com.cyderen.civil.remote.admin.model.TenantItem;
import com.cyderen.common.data.TableResultResponse;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 机构远程调用
 *
 * @Description: 机构管理
 */
@Service
@FeignClient(name = "aak-admin", path = "/api/tenant")
public interface TenantRemote {

    /**
     * The Swagger annotations only describe the endpoint in the API docs and change nothing about
     * the request Feign sends.
     */
    @ApiOperation(value = "机构列表")
    @GetMapping("/list")
    @ApiImplicitParams({
            // The docs list phone before principalName, but the method takes principalName fifth
            // and phone sixth, so callers must follow the method signature. Only page and pageSize
            // are required; status, name, principalName and phone may be null.
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页的记录数", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Short", name = "status", value = "帐号状态:1，启动;2：停用", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "机构名称", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "联系电话", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "principalName", value = "负责人姓名", required = false)
    })
    TableResultResponse<TenantItem> list(@RequestParam(value = "page") Integer page,
                                         @RequestParam(value = "pageSize") Integer pageSize,
                                         @RequestParam(value = "status", required = false) Short status,
                                         @RequestParam(value = "name", required = false) String name,
                                         @RequestParam(value = "principalName", required = false) String principalName,
                                         @RequestParam(value = "phone", required = false) String phone);
}
