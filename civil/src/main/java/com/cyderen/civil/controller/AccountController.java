/*
 * Exposes the account endpoints: login and logout through the security manager, a password change
 * for a signed-in user, and a forgotten-password flow driven by SMS codes. The forgotten-password
 * flow is getSmsCode, then optionally validate, then forgetChangePwd, with the phone number
 * serving as the username. Request bodies bound as "civilUser" or "userChgPwdModel" pass through the
 * extra validators registered here before the handler runs. Thrown exceptions become responses in
 * the controller advice.
 */
package com.cyderen.civil.controller;

import com.cyderen.civil.bean.CivilUser;
import com.cyderen.civil.bean.PhoneVerify;
import com.cyderen.civil.dto.UserChgPwdModel;
import com.cyderen.civil.service.CivilUserService;
import com.cyderen.civil.validator.AdminUserValidator;
import com.cyderen.civil.validator.UserChgPwdModelValidator;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.CommonBaseResponse;
import com.cyderen.common.exception.AuthorizeException;
import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.common.sms.ChgPwdSmsService;
import com.google.common.collect.Maps;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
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
@RequestMapping("/api")
@Api(value = "AccountController", description = "账号相关接口")
public class AccountController {

	@Autowired
	private com.cyderen.civil.auth.SecurityManager securityManager;

	@Autowired
	private CivilUserService userService;

	@Autowired
	private ChgPwdSmsService chgPwdSmsService;

	@InitBinder("civilUser")
	public void initBinder(WebDataBinder webDataBinder) {
		webDataBinder.addValidators(new AdminUserValidator());
	}

	/**
	 * Validates the UserChgPwdModel bodies of both password-change endpoints.
	 */
	@InitBinder("userChgPwdModel")
	public void initBinderPwd(WebDataBinder webDataBinder) {
		webDataBinder.addValidators(new UserChgPwdModelValidator());
	}

	@PostMapping("/login")
	@ApiOperation(value = "登陆")
	public BaseResponse login(HttpServletRequest request, HttpServletResponse response,
							  @RequestBody @Valid CivilUser user) {
		String username = user.getUsername();
		String password = user.getPassword();
		String sessionId = null;
		try {
			// authorize returns the new session id; an AuthorizeException leaves the method as is
			// and is turned into a response by the controller advice.
			sessionId = securityManager.authorize(request, response, username, password);
		} catch (AuthorizeException e) {
			throw e;
		}
		Map<String, Object> resMap = Maps.newHashMap();
		resMap.put("sessionId", sessionId);
		// Looks the user up again by the fresh session id so that its area can be returned as
		// "city".
		resMap.put("city",securityManager.getUser(sessionId).getArea());
		return new BaseResponse("success", resMap);
	}

	@GetMapping("/loginOut")
	@ApiOperation(value = "退出登陆")
	public BaseResponse loginOut(HttpServletRequest request) {
		securityManager.logout(request);
		return new BaseResponse("success");
	}

	@ApiOperation(value = "修改密码")
	@PostMapping("/chgpwd/dochg")
	public BaseResponse doChangePwd(HttpServletRequest request, @RequestBody @Valid UserChgPwdModel userChgPwdModel) {
		// The account comes from the session on the request, never from the body, so this endpoint
		// only changes the caller's own password.
		Integer userId = securityManager.getUserId(request);
		userService.chgPwd(userId.longValue(), userChgPwdModel.getPassword());
		return new BaseResponse("success");
	}


	@ApiOperation(value = "修改密码时，获取短信验证码")
	@ApiImplicitParams({
			@ApiImplicitParam(paramType = "query",dataType = "String", name = "phone", value = "手机号码", required = true)
	})
	@PostMapping("/user/chgpwd/getSmsCode")
	public BaseResponse getSmsCode(HttpServletRequest request, @RequestParam("phone") String phone) {
		// 校验用户名是否有效
		CivilUser user = userService.findByUsername(phone);
		// Unknown numbers are rejected before any SMS is sent.
		if (user == null) {
			throw new UnSupportedOptException(String.format("非本平台的用户,请认真核对号码.", phone));
		}

		chgPwdSmsService.sendCode(phone);
		return new BaseResponse("success");
	}


	@ApiOperation(value = "修改密码时，验证手机号码有效性")
	@PostMapping("/user/chgpwd/validate")
	public BaseResponse validate(@RequestBody @Valid PhoneVerify phoneVerify) {
		// Only checks the code; no password is changed here.
		boolean isValid = chgPwdSmsService.isValid(phoneVerify.getPhone(), phoneVerify.getCode());
		if (!isValid) {
			return new BaseResponse(500, "手机验证码错误", null);
		}
		return new BaseResponse("success");
	}


	@ApiOperation(value = "忘记密码时修改密码")
	@PostMapping("/user/chgpwd/forgetchg")
	public BaseResponse forgetChangePwd(HttpServletRequest request, HttpServletResponse response, @RequestBody @Valid UserChgPwdModel userChgPwdModel) {
		// 校验验证码
		boolean isValid = chgPwdSmsService.isValid(userChgPwdModel.getPhone(), userChgPwdModel.getCode());
		if (!isValid) {
			return new BaseResponse(500, "手机验证码错误", null);
		}

		// Finds the account by treating the phone number as the username.
		CivilUser user = userService.findByUsername(userChgPwdModel.getPhone());
		userService.chgPwd(user.getId(), userChgPwdModel.getPassword());
		return CommonBaseResponse.success("操作成功!");
	}
}
