/*
 * Request body of a password change: the phone (the username), the SMS code and the new password.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserChgPwdModel {

    @ApiModelProperty(value = "手机号", required = true)
    private String phone;

    @ApiModelProperty(value = "短信验证码", required = true)
    private String code;

    @ApiModelProperty(value = "新密码", required = true)
    private String password;
}
