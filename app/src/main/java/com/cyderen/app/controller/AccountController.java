/*
 * Handles the WeChat mini-program account under /api: login by WeChat code, logout, profile edits
 * and phone binding by SMS code. securityManager holds the session, and every handler after login
 * reads the current WxUser from it through the request. Binding takes two calls in order:
 * getSmsCode sends a code to the phone, then bindPhone checks that code, saves the phone and
 * nickname, and refreshes the cached user.
 */
package com.cyderen.app.controller;

import com.cyderen.app.bean.WxUser;
import com.cyderen.app.dto.RegisterUser;
import com.cyderen.app.dto.WxUserSession;
import com.cyderen.app.service.WxUserService;
import com.cyderen.app.validator.RegisterUserValidator;
import com.cyderen.app.validator.WxUserValidator;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.AuthorizeException;
import com.cyderen.common.sms.WxBindSmsService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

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
 * 账号控制器
 *
 */
@RestController
@ResponseBody
@RequestMapping("/api")
public class AccountController {

    @Autowired
    private WxUserService wxUserService;

    @Autowired
    private com.cyderen.app.auth.SecurityManager securityManager;

    @Autowired
    private WxBindSmsService wxBindSmsService;

    @InitBinder("wxUser")
    public void initWxUserBinder(WebDataBinder webDataBinder) {
        webDataBinder.addValidators(new Validator[]{new WxUserValidator()});
    }

    @InitBinder("registerUser")
    public void initPhoneVerifyBinder(WebDataBinder webDataBinder) {
        webDataBinder.addValidators(new Validator[]{new RegisterUserValidator()});
    }

    @PostMapping("/login")
    @ApiOperation("登陆")
    public BaseResponse login(HttpServletRequest request,
                              HttpServletResponse response,
                              @RequestParam("code") String code) {
        // The catch rethrows AuthorizeException unchanged, so a failed authorization reaches the
        // controller advice just as it would without the try.
        try {
            Map<String, Object> result = new HashMap<>();
            WxUserSession session = securityManager.authorize(request, response, code);
            result.put("sessionId", session.getSessionId());
            // An empty phone means none is bound yet: the reply then holds only sessionId and
            // registed=false. Once a phone is bound, registed=true and the phone are added.
            if (StringUtils.isEmpty(session.getPhoneNum())) {
                result.put("registed", false);
                return new BaseResponse("success", result);
            }
            result.put("registed", true);
            result.put("phone", session.getPhoneNum());
            return new BaseResponse("success", result);
        } catch (AuthorizeException e) {
            throw e;
        }
    }


    @GetMapping("/logout")
    @ApiOperation("退出登陆")
    public BaseResponse logout(HttpServletRequest request) {
        securityManager.logout(request);
        return new BaseResponse("success");
    }

    @PostMapping("/user/info")
    @ApiOperation("修改微信帐号的基本信息")
    public BaseResponse modifyUserInfo(HttpServletRequest request,
                                       @RequestBody @Valid WxUser wxUser) {
        // Only the id from the session user, and nickName and avatar from the body, are copied
        // into a fresh object, so other body fields such as phoneNum or openId never reach the
        // update.
        WxUser user = securityManager.getUser(request);
        WxUser updatedUser = new WxUser();
        updatedUser.setId(user.getId());
        updatedUser.setNickName(wxUser.getNickName());
        updatedUser.setAvatar(wxUser.getAvatar());
        wxUserService.updateSelectiveById(updatedUser);
        return new BaseResponse("success", null);
    }

    @PostMapping("/user/bind")
    @ApiOperation("绑定手机号")
    public BaseResponse bindPhone(HttpServletRequest request,
                                  @RequestBody @Valid RegisterUser registerUser) {
        // A wrong code returns status 500 in the body before anything is read from the session or
        // saved.
        boolean isValid = wxBindSmsService.isValid(registerUser.getPhoneVerify().getPhone(), registerUser.getPhoneVerify().getCode());
        if (!isValid) {
            return new BaseResponse(500, "手机验证码错误", null);
        }
        // The session's user gets the phone and nickname, is saved by bindUser, then is written
        // back with cacheUser so later getUser calls see the phone; the write-back runs only if
        // bindUser returns normally.
        WxUser cacheUser = securityManager.getUser(request);
        cacheUser.setPhoneNum(registerUser.getPhoneVerify().getPhone());
        cacheUser.setNickName(registerUser.getNickName());
        wxUserService.bindUser(cacheUser);
        securityManager.cacheUser(request, cacheUser);
        return new BaseResponse("success", null);
    }

    @ApiOperation("绑定手机号时，获取短信验证码")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "手机号码", required = true),
            })
    @PostMapping("/user/bind/getSmsCode")
    public BaseResponse getSmsCode(HttpServletRequest request,
                                   @RequestParam("phone") String phone) {
        // The phone is taken as given; the code sent here is the one bindPhone later checks
        // through isValid.
        wxBindSmsService.sendCode(phone);
        return new BaseResponse("success");
    }
}
