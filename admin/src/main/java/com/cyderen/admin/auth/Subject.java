/*
 * The logged-in console user as read back from the session JSON; callers need its username.
 */
package com.cyderen.admin.auth;

public class Subject {

	private String username;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
