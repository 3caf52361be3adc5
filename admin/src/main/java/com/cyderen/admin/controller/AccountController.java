/*
 * Exposes login, logout and password change under /api and hands the work to SecurityManager and
 * AdminUserService. A successful login returns the new session id in the body, while
 * SecurityManager also sets it in the SESSION_ID response header. Later calls send that header
 * back, which is how logout and chgpwd find the user. Each request body is checked by the
 * validator bound to its model name before the handler runs, and a failure reaches
 * GlobalExceptionResolver as MethodArgumentNotValidException.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.bean.AdminUser;
import com.cyderen.admin.dto.UserChgPwdModel;
import com.cyderen.admin.service.AdminUserService;
import com.cyderen.admin.validator.AdminUserValidator;
import com.cyderen.admin.validator.UserChgPwdModelValidator;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.AuthorizeException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.Validator;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * <p><b>功能描述</b></p>登陆账号、修改密码等操作
 *
 */
@Controller
@ResponseBody
@RequestMapping("/api")
@Api(value="AccountController",description="账号相关接口")
public class AccountController {
	@Autowired
	private com.cyderen.admin.auth.SecurityManager securityManager;
	@Autowired 
	private AdminUserService  userService;
	
	@InitBinder("adminUser") 
	public void initBinder(WebDataBinder webDataBinder) { 
		webDataBinder.addValidators(new Validator[]{new AdminUserValidator()});
	}
	
	/**
	 * Matches the userChgPwdModel parameter of doChangePwd.
	 */
	@InitBinder("userChgPwdModel") 
	public void initBinderPwd(WebDataBinder webDataBinder) { 
		webDataBinder.addValidators(new Validator[]{new UserChgPwdModelValidator()});
	}
	
	@PostMapping("/login")
	@ApiOperation("登陆")
	public BaseResponse login(HttpServletRequest request,HttpServletResponse response,@Valid @RequestBody AdminUser user) {
		String username = user.getUsername();
		String password = user.getPassword();
		String sessionId = null;
		try {
			// Failed logins arrive as AuthorizeException and are rethrown unchanged for the global
			// resolver to answer.
			sessionId = securityManager.authorize(request, response,username, password);
		}catch(AuthorizeException e) {
			throw e;
		}
		// The body's data is the bare session id string.
		return new BaseResponse("success",sessionId);
	}
	@GetMapping("/loginOut")
	@ApiOperation("退出登陆")
	public BaseResponse loginOut(HttpServletRequest request) {
		// logout returns quietly on a missing or malformed id, so this endpoint reports success
		// either way.
		securityManager.logout(request);
		return new BaseResponse("success");
	}
	@ApiOperation("修改密码")
	@PostMapping("/chgpwd/dochg")
	public BaseResponse doChangePwd(HttpServletRequest request,@Valid @RequestBody UserChgPwdModel userChgPwdModel) {
		// userId is null when the SESSION_ID header is absent or its session has expired, and that
		// null is passed on to chgPwd.
		Integer userId = securityManager.getUserId(request);
		userService.chgPwd(userId, userChgPwdModel.getPassword());
		return   new BaseResponse("success");
	}
	

}
