/*
 * A staff member on duty, as aak-core-service lists them in a day's roster.
 */
package com.cyderen.app.remote.org.model;

/**
 * Plain holder filled through its setters with no validation; any field may stay null.
 * OneDayGrades keeps a list of these as the staff on one shift, so the same person can appear in
 * several shifts of a day.
 */
public class SysUser {
	private Long id;
	private String name;
	private String phone;
	private String avatar;
	private String position;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
