package com.cyderen.saas.remote.sys;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.saas.bean.SysResource;
import com.cyderen.saas.bean.TreeNode;
import com.cyderen.saas.dto.RoleEditDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统管理-角色管理service
 */
@Service
@FeignClient(name = "aak-core-service", path = "/sys/rolemanange")
public interface RoleManageRemote {

    /**
     * 获得某个租户下的所有角色信息
     *
     * @param tenantId 租户ID
     * @param page     页号
     * @param pageSize 页行数
     * @return 记录集
     */
    @GetMapping("/role/list")
    BaseResponse list(@RequestParam("tenantId") Integer tenantId, @RequestParam("page") Integer page,
                      @RequestParam("pageSize") Integer pageSize);

    /**
     * 返回角色对应的权限列表
     *
     * @param roleId
     * @return
     */
    @GetMapping("/role/permissions")
    List<SysResource> rolePermissions(@RequestParam("roleId") Integer roleId);

    /**
     * 启用
     */
    @PostMapping("/role/enable")
    void enable(@RequestBody List<Integer> ids);

    /**
     * 禁用
     */
    @PostMapping("/role/disable")
    void disable(@RequestBody List<Integer> ids);

    /**
     * 角色新增
     */
    @PostMapping("/role/add")
    void addRole(@RequestParam("tenantId") Integer tenantId, @RequestBody RoleEditDTO role);

    /**
     * 角色更新
     */
    @PostMapping("/role/update")
    void updateRole(@RequestBody RoleEditDTO role);

    /**
     * 权限树
     */
    @GetMapping("/permissions/tree")
    Collection<TreeNode> permissionTree();

}
