/*
 * User account management for the caller's tenant: filtered paged listing, batch enable and
 * disable, create or edit, and password reset, all passed to UserManageRemote. Enable and disable
 * call validate first, so the caller cannot act on their own account. editRole saves users and is
 * checked by UserEditValidator and bean validation.
 */
package com.cyderen.saas.controller.sys;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.dto.UserEditDTO;
import com.cyderen.saas.remote.sys.UserManageRemote;
import com.cyderen.saas.validator.UserEditValidator;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping(value = "/api/usermanange")
@Api(value = "UserManageController", description = "用户管理相关接口")
public class UserManageController extends BaseController {


	@Autowired
	private UserManageRemote userManageRemote;

	@InitBinder(value = "userEditDTO")
	public void initRoleBinder(WebDataBinder webDataBinder) {
		webDataBinder.addValidators(new UserEditValidator());
	}

	/**
	 * 用户列表
	 *
	 * @param page
	 * @param pageSize
	 * @return
	 */
	@GetMapping("/user/list")
	@ApiImplicitParams({@ApiImplicitParam(name = "name", value = "名称", paramType = "query", dataType = "String"),
			@ApiImplicitParam(name = "status", value = "状态:1:启用;0:停用", paramType = "query", dataType = "Short"),
			@ApiImplicitParam(name = "page", value = "页码", paramType = "query", dataType = "Integer"),
			@ApiImplicitParam(name = "pageSize", value = "一页大小", paramType = "query", dataType = "Integer")})
	public BaseResponse list(@RequestParam(name = "name", required = false) String name,
							 @RequestParam(name = "status", required = false) Short status,
							 @RequestParam("page") Integer page,
							 @RequestParam("pageSize") Integer pageSize) {
		// name and status are optional filters and are passed as null when absent; the remote's
		// response is returned without a wrapper.
		return userManageRemote.list(getTenantId(), name, status, page, pageSize);
	}

	/**
	 * 启用用户
	 *
	 * @param userIds
	 * @return
	 */
	@PostMapping(value = "/user/enable")
	public BaseResponse enable(@RequestBody List<Long> userIds) {
		validate(userIds);
		userManageRemote.enable(userIds);
		return SaasBaseResponse.success("操作成功!");
	}

	/**
	 * Each Long is unboxed and compared as a number with the int value of getUserId(), so equal
	 * ids match even when they are different objects. For ids [5, 7] where the caller is 7, the
	 * loop throws on 7 and the remote is never called.
	 */
	private void validate(List<Long> userIds) {
		for (Long userId : userIds) {
			if(userId==getUserId().intValue()){
				throw new InvalidParamException("不能操作自己的帐号!");
			}
		}
	}

	/**
	 * 停用用户
	 *
	 * @param userIds
	 * @return
	 */
	@PostMapping(value = "/user/disable")
	public BaseResponse disable(@RequestBody List<Long> userIds) {
		validate(userIds);
		userManageRemote.disable(userIds);
		return SaasBaseResponse.success("操作成功!");
	}

	/**
	 * 新增或修改用户
	 *
	 * @param user
	 * @return
	 */
	@PostMapping(value = "/user/edit")
	public BaseResponse editRole(@RequestBody @Valid UserEditDTO user) {
		// An id means update; otherwise the user is created under the caller's tenant.
		if (null != user.getId()) {
			userManageRemote.updateUser(user);
		} else {
			userManageRemote.addUser(getTenantId(), user);
		}
		return SaasBaseResponse.success("操作成功!");
	}

	/**
	 * 重置用户密码
	 *
	 * @param user
	 * @return
	 */
	@PostMapping(value = "/user/resetPwd")
	public BaseResponse resetPwd(@RequestBody UserEditDTO user) {
		// The body is passed on as is; the remote decides which of its fields the reset uses.
		userManageRemote.resetPwd(user);
		return SaasBaseResponse.success("操作成功!");
	}


}
