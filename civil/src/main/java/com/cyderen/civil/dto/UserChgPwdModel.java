/*
 * Request body of the password changes: the new password, and for the forgotten-password change
 * the phone (the username) with its SMS code.
 */
package com.cyderen.civil.dto;

import io.swagger.annotations.ApiModelProperty;

public class UserChgPwdModel {

	@ApiModelProperty(value = "新密码", required = true)
	private String password;

	@ApiModelProperty(value = "手机号", required = false)
	private String phone;

	@ApiModelProperty(value = "短信验证码", required = false)
	private String code;

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getCode() {
		return code;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
