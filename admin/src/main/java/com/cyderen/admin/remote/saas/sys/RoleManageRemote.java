/*
 * Declares an OpenFeign client for role management in the aak-core-service, under
 * /sys/rolemanange. It creates and updates roles from a RoleEditDTO body, finds a tenant's admin
 * role, and loads the admin permission tree as TreeNode roots.
 */
package com.cyderen.admin.remote.saas.sys;

import com.cyderen.admin.dto.RoleEditDTO;
import com.cyderen.admin.remote.saas.sys.model.SysRole;
import com.cyderen.admin.remote.saas.sys.model.TreeNode;

import java.util.Collection;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/sys/rolemanange")
public interface RoleManageRemote {
	
	/**
	 * tenantId goes in the query while the role goes in the JSON body; the Integer reply is
	 * returned as is.
	 */
	@PostMapping("/role/add")
	Integer addRole(@RequestParam("tenantId") Integer tenantId, @RequestBody RoleEditDTO role);
	
	@GetMapping("/role/admin")
	SysRole tenantAdmin(@RequestParam("tenantId") Integer tenantId);
	
	/**
	 * Sends no tenant, so every caller gets the same admin tree.
	 */
	@GetMapping("/permissions/tree/admin")
	Collection<TreeNode> adminPermissionTree();
	
	/**
	 * No tenantId is sent here, so the DTO alone must identify the role.
	 */
	@PostMapping("/role/update")
    void updateRole(@RequestBody RoleEditDTO role);
}
