/*
 * Registration input that pairs a nickname with a PhoneVerify object. It has plain accessors and
 * no validation.
 */
package com.cyderen.app.dto;

public class RegisterUser {
	private String nickName;
	private PhoneVerify phoneVerify;

	public String getNickName() {
		return nickName;
	}

	public PhoneVerify getPhoneVerify() {
		return phoneVerify;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPhoneVerify(PhoneVerify phoneVerify) {
		this.phoneVerify = phoneVerify;
	}

}
