/*
 * Exposes role-management endpoints under /sys/rolemanange that delegate to RoleManageRemote. The
 * admin lookup turns a missing role into an InvalidParamException. The role update is the only
 * call that also writes locally: after the remote update succeeds, it copies the role's status
 * onto the tenant record with the same tenant id.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.dto.RoleEditDTO;
import com.cyderen.admin.mapper.Tenant;
import com.cyderen.admin.remote.saas.sys.RoleManageRemote;
import com.cyderen.admin.remote.saas.sys.model.SysRole;
import com.cyderen.admin.service.TenantService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;
import com.cyderen.common.exception.InvalidParamException;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 角色管理模块相关接口。角色信息通过远程调用saas系统的接口维护。
 * */
@Controller
@ResponseBody
@RequestMapping("/sys/rolemanange")
@Api(value = "RoleManageController", description = "角色管理相关接口")
public class RoleManageController {

    @Autowired
    private RoleManageRemote roleManageRemote;

    @Autowired
    private TenantService tenantService;

    /**
     * 获取机构超级管理员的接口。机构帐号未初始化时抛出参数异常。
     */
    @GetMapping("/role/admin")
    public BaseResponse tenantAdmin(@RequestParam("tenantId") Integer tenantId) {
        SysRole role = roleManageRemote.tenantAdmin(tenantId);
        // A null role means the institution account has no administrator yet, so the request is
        // rejected as a parameter error instead of returning empty data.
        if (role == null) {
            throw new InvalidParamException("机构帐号未初始化，请先编辑机构的帐号信息.");
        }
        return CommonBaseResponse.success("查询成功!", role);
    }

    /**
     * 查询机构用户的全部权限列表
     */
    @GetMapping("/permissions/tree/admin")
    public BaseResponse adminPermissionTree() {
        return CommonBaseResponse.success("查询成功!", roleManageRemote.adminPermissionTree());
    }



    @PostMapping("/role/update")
    public BaseResponse updateRole(@RequestBody RoleEditDTO role) {
        // The remote update runs first. If it throws, the local tenant status below is never
        // changed.
        roleManageRemote.updateRole(role);

        // 同步更新机构的状态
        Tenant dbTenant = new Tenant();
        // Only id and status are set on this Tenant object. The status is narrowed from the DTO's
        // value with shortValue before being written through TenantService.
        dbTenant.setId(role.getTenantId());
        dbTenant.setStatus(role.getStatus().shortValue());
        tenantService.updateSelectiveById(dbTenant);
        return CommonBaseResponse.success("操作成功!");
    }
}
