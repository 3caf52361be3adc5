/*
 * One device's firmware upgrade task (device_upgrade_record); status is UpgradeTaskStatus.
 */
package com.cyderen.das.bean;

import java.util.Date;

public class DeviceUpgradeRecord {

	private Long id;
	/**
	 * The task names its device by SN text, not by Device.id.
	 */
	private String deviceSn;
	/**
	 * packageId is Integer while id is Long.
	 */
	private Integer packageId;
	/**
	 * Holds an UpgradeTaskStatus code; remark is free text.
	 */
	private Integer status;
	private String remark;
	/**
	 * Stays null until something sets it; the getter returns the stored Date itself.
	 */
	private Date finishTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public Integer getPackageId() {
		return packageId;
	}

	public void setPackageId(Integer packageId) {
		this.packageId = packageId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}
}
