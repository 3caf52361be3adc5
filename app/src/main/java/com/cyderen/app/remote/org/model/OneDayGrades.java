/*
 * One shift of a day's duty roster from aak-core-service: its name, hours and the staff on it.
 */
package com.cyderen.app.remote.org.model;

import java.util.List;

public class OneDayGrades {
	private Long id;
	private String name;
	private String beginTime;
	private String endTime;
	private List<SysUser> users;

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

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public List<SysUser> getUsers() {
		return users;
	}

	public void setUsers(List<SysUser> users) {
		this.users = users;
	}
}
