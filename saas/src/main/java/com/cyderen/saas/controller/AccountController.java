/*
 * Handles login, logout and password changes for the SaaS front end. Login authorizes through the
 * security manager, then builds a reply from the tenant, role and resource codes. The
 * forgotten-password flow runs getSmsCode, optionally validate, then forgetchg, which checks the
 * SMS code again, resets the password on the remote user service and logs in with the new
 * password. Each @InitBinder attaches a custom validator to the request body whose model name
 * matches.
 */
package com.cyderen.saas.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.AuthorizeException;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.common.sms.ChgPwdSmsService;
import com.cyderen.saas.auth.Subject;
import com.cyderen.saas.bean.PhoneVerify;
import com.cyderen.saas.bean.SysResource;
import com.cyderen.saas.bean.UserChgPwdModel;
import com.cyderen.saas.dto.UserDTO;
import com.cyderen.saas.dto.UserEditDTO;
import com.cyderen.saas.mapper.Tenant;
import com.cyderen.saas.mapper.User;
import com.cyderen.saas.remote.sys.UserManageRemote;
import com.cyderen.saas.service.TenantService;
import com.cyderen.saas.validator.PhoneVerifyValidator;
import com.cyderen.saas.validator.UserChgPwdModelValidator;
import com.cyderen.saas.validator.UserValidator;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.Validator;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登陆/退出
 */
@RestController
@ResponseBody
@RequestMapping("/api")
public class AccountController {

    @Autowired
    private com.cyderen.saas.auth.SecurityManager securityManager;

    @Autowired
    private TenantService tenantService;

    @Autowired
    private ChgPwdSmsService chgPwdSmsService;

    @Autowired
    private UserManageRemote userManageRemote;

    @InitBinder(value = "user")
    public void initUserBinder(WebDataBinder webDataBinder){
        webDataBinder.addValidators(new Validator[]{new UserValidator()});
    }

    @InitBinder(value = "phoneVerify")
    public void initPhoneVerifyBinder(WebDataBinder webDataBinder){
        webDataBinder.addValidators(new Validator[]{new PhoneVerifyValidator()});
    }


    @InitBinder(value = "userChgPwdModel")
    public void initUserChgPwdModelBinder(WebDataBinder webDataBinder){
        webDataBinder.addValidators(new Validator[]{new UserChgPwdModelValidator()});
    }

    @PostMapping("/login")
    @ApiOperation("登陆")
    public BaseResponse login( HttpServletRequest request, HttpServletResponse response,@RequestBody @Valid User user){
        String username = user.getUsername();
        String password = user.getPassword();
        UserDTO userDto = null;
        try {
            // Failed authorization surfaces as AuthorizeException, which is rethrown unchanged and
            // ends up in GlobalExceptionResolver as a BaseException or the generic handler.
            userDto = securityManager.authorize(request, response, username, password);
            Map<String, Object> result = new HashMap<>();
            Tenant tenant = tenantService.selectById(userDto.getTenantId());
            // An authorized user whose tenant row cannot be found is rejected rather than given a
            // session reply without a tenant name.
            if(tenant == null){
                throw new InvalidRequestException();
            }
            result.put("tenantName", tenant.getName());
            result.put("sessionId", userDto.getSessionId());
            // "role" is left out of the result entirely when the user has no role.
            if(null != userDto.getRole()){
                result.put("role",userDto.getRole().getName());
            }
            result.put("name", userDto.getName());
            // "menus" is always present. It holds the codes of the user's resources and is an
            // empty list when there are none.
            List<String> menus = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(userDto.getResources())){
                for(SysResource resource : userDto.getResources()){
                    menus.add(resource.getCode());
                }
            }
            result.put("menus", menus);
            return new BaseResponse("success", result);
        } catch (AuthorizeException e) {
            throw e;
        }

    }

    @GetMapping("/loginOut")
    @ApiOperation("退出登陆")
    public BaseResponse loginOut(HttpServletRequest request){

        securityManager.logout(request);

        return new BaseResponse("success");
    }

    @ApiOperation(value = "修改密码时，获取短信验证码")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query" ,dataType = "String" ,name = "phone",value = "手机号码",required = true)
    })
    @PostMapping(value = "/user/chgpwd/getSmsCode")
    public BaseResponse getSmsCode(HttpServletRequest request, @RequestParam("phone") String phone) {
        //先看此此账户是否存在
        User user = userManageRemote.findByUsername(phone);
        // The phone number is looked up as a username, so a code is sent only to numbers that
        // already belong to an account.
        if (user == null){
            throw new UnSupportedOptException(String.format("非本平台的用户,请认真核对号码.", phone));
        }else {
            chgPwdSmsService.sendCode(phone);
        }
        return new BaseResponse("success");
    }

    @ApiOperation(value = "修改密码时，验证手机号码有效性")
    @PostMapping(value = "/user/chgpwd/validate")
    public BaseResponse validate(@RequestBody @Valid PhoneVerify phoneVerify) {
        // Only checks the code and changes nothing. forgetchg checks the code again, so calling
        // this first is optional.
        boolean isValid = chgPwdSmsService.isValid(phoneVerify.getPhone(), phoneVerify.getCode());
        if (!isValid) {
            return new BaseResponse(500, "手机验证码错误", null);
        }
        return new BaseResponse("success");
    }

    @ApiOperation(value = "忘记密码时修改密码")
    @PostMapping(value = "/user/chgpwd/forgetchg")
    public BaseResponse forgetChangePwd(HttpServletRequest request, HttpServletResponse response,@RequestBody @Valid UserChgPwdModel userChgPwdModel) {
        boolean isValid = chgPwdSmsService.isValid(userChgPwdModel.getPhone(), userChgPwdModel.getCode());
        if (!isValid) {
            return new BaseResponse(500, "手机验证码错误", null);
        }
        // The remote reset identifies the account by the name field, which carries the phone
        // number used as username.
        UserEditDTO remoteUser = new UserEditDTO();
        remoteUser.setName(userChgPwdModel.getPhone());
        remoteUser.setPassword(userChgPwdModel.getPassword());
        userManageRemote.resetPwdByUsername(remoteUser);//修改密码
        User user = new User();
        user.setPassword(userChgPwdModel.getPassword());
        user.setUsername(userChgPwdModel.getPhone());
        // Reuses login so the caller gets the same session reply as a normal login. If the reset
        // did not take effect, the login fails with an authorization error.
        return login(request, response, user);
    }

    @ApiOperation(value = "正常登陆时修改密码")
    @PostMapping(value = "/user/chgpwd/dochg")
    public BaseResponse doChangePwd(HttpServletRequest request, @RequestBody UserChgPwdModel userChgPwdModel) {
        // Relies only on the current session's subject, as admin's and civil's do. The body has no
        // @Valid (UserChgPwdModelValidator would ask for the phone and code too), so a blank
        // password is refused here.
        Subject subject = securityManager.getSubject(request);
        if (subject == null){
            throw new InvalidRequestException();
        }
        if (StringUtils.isBlank(userChgPwdModel.getPassword())) {
            throw new InvalidParamException("密码不能为空.");
        }
        UserEditDTO user = new UserEditDTO();
        user.setName(subject.getUsername());
        user.setPassword(userChgPwdModel.getPassword());
        userManageRemote.resetPwdByUsername(user);
        return new BaseResponse("success");
    }


}
