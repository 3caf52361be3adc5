/*
 * What a WeChat login hands back: the session id, the openId and the bound phone, if any.
 */
package com.cyderen.app.dto;

public class WxUserSession {
	private String sessionId;
	private String openId;
	private String phoneNum;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
}
