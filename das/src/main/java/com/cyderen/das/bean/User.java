/*
 * A tenant's user (sys_user); the alarm texts go to their phones.
 */
package com.cyderen.das.bean;

public class User {

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
