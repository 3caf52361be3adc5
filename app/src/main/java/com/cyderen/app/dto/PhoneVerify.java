/*
 * A phone number and the SMS code sent to it (as saas's PhoneVerify).
 */
package com.cyderen.app.dto;

public class PhoneVerify {
	private String phone;
	private String code;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
