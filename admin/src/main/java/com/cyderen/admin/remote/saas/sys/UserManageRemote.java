/*
 * Declares an OpenFeign client for user management in the aak-core-service, under
 * /sys/usermanange. Its one call creates a user in a tenant.
 */
package com.cyderen.admin.remote.saas.sys;

import com.cyderen.admin.dto.UserEditDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@FeignClient(name = "aak-core-service", path = "/sys/usermanange")
public interface UserManageRemote {
	/**
	 * tenantId goes in the query and the user details in the JSON body; nothing comes back.
	 */
	@PostMapping("/user/add")
    void addUser(@RequestParam("tenantId") Integer tenantId, @RequestBody UserEditDTO userEditDTO);
}
