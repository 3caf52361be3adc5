package com.cyderen.saas.remote.org;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.remote.org.dto.UserOfRegion;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 机构人员管理远程控制
 */
@Service
@FeignClient(name = "aak-core-service")
@RequestMapping(value = "/org/{tenantId}/users")
public interface SysUserRemote {

	/**
	 * 查询用户列表，附带区域信息
	 * @param page
	 * @param pageSize
	 * @return
	 */
	@GetMapping(value = "/regions")
	@ApiOperation(value = "查询用户列表，附带区域信息")
	TableResultResponse<UserOfRegion> usersWithRegions(@PathVariable("tenantId")Integer tenantId, @RequestParam("page") Integer page, @RequestParam("pageSize") Integer pageSize);
}
