/*
 * Request body pairing a phone number with its SMS verification code (same shape as saas's).
 */
package com.cyderen.civil.bean;

import io.swagger.annotations.ApiModelProperty;

public class PhoneVerify {

	@ApiModelProperty(value = "手机号", required = true)
	private String phone;

	@ApiModelProperty(value = "短信验证码", required = true)
	private String code;

	public String getPhone() {
		return phone;
	}

	public String getCode() {
		return code;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
