/*
 * One login attempt: who, when, from which address, whether it succeeded, and any other info.
 */
package com.cyderen.common.bean;

import java.util.Date;

public class LoginHistory {

	/**
	 * Boxed, so it stays null until something assigns it.
	 */
	private Long id;
	private String username;
	/**
	 * A mutable Date; the getter and setter pass the same instance through.
	 */
	private Date loginTime;
	private String loginIp;
	/**
	 * A Boolean rather than boolean, so an entry can leave the outcome unset as null.
	 */
	private Boolean success;
	/**
	 * Free text; nothing here limits its form.
	 */
	private String otherInfo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Date getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}
}
