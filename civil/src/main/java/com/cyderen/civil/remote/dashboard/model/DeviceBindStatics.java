/*
 * One point of the device-binding chart: number (y), createTime (x) and status (-1 unbound,
 * 0 offline, 1 online).
 */
package com.cyderen.civil.remote.dashboard.model;

import java.util.Date;

public class DeviceBindStatics {

	private Integer number;

	private Date createTime;

	private Integer status;

	public Integer getNumber() {
		return number;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
