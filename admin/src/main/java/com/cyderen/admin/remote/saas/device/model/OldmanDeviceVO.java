/*
 * Holds one row of the oldman–device listing: who the oldman is, which device is bound to them,
 * and that device's state, versions and tenant. It is the row type inside the TableResultResponse
 * returned by DeviceUsingRemote.list, filled and read only through its plain getters and setters.
 */
package com.cyderen.admin.remote.saas.device.model;

import java.util.Date;

/**
 * 老人-设备 视图对象
 */
public class OldmanDeviceVO {
	
	/**
	 * The first three fields identify the oldman; the device fields follow from deviceId on.
	 */
	private String oldmanName;
	private Long oldmanId;
	private String idNo;
	private Long deviceId;
	private String deviceSn;
	/**
	 * Stays null when the row carries no bind time, so callers must check before formatting it.
	 */
	private Date bindTime;
	/**
	 * Status, type and upgrade state are numeric codes kept as Integer, so a missing value stays
	 * null instead of becoming 0.
	 */
	private Integer deviceStatus;
	private Integer deviceType;
	/**
	 * The firmware, algorithm and boot versions are kept as the text sent by the service, with no
	 * parsing or ordering.
	 */
	private String firmwareVersion;
	private String algVersion;
	private String bootVersion;
	private Integer upgradeStatus;
	/**
	 * Free text taken as sent in the row; nothing here checks or fills it.
	 */
	private String operator;
	private Integer tenantId;
	
	public String getOldmanName() {
		return oldmanName;
	}
	public Long getOldmanId() {
		return oldmanId;
	}
	public String getIdNo() {
		return idNo;
	}
	public Long getDeviceId() {
		return deviceId;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public Date getBindTime() {
		return bindTime;
	}
	public Integer getDeviceStatus() {
		return deviceStatus;
	}
	public Integer getDeviceType() {
		return deviceType;
	}
	public String getFirmwareVersion() {
		return firmwareVersion;
	}
	public String getAlgVersion() {
		return algVersion;
	}
	public String getBootVersion() {
		return bootVersion;
	}
	public Integer getUpgradeStatus() {
		return upgradeStatus;
	}
	public String getOperator() {
		return operator;
	}
	public Integer getTenantId() {
		return tenantId;
	}
	public void setOldmanName(String oldmanName) {
		this.oldmanName = oldmanName;
	}
	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public void setDeviceId(Long deviceId) {
		this.deviceId = deviceId;
	}
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
	public void setBindTime(Date bindTime) {
		this.bindTime = bindTime;
	}
	public void setDeviceStatus(Integer deviceStatus) {
		this.deviceStatus = deviceStatus;
	}
	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}
	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}
	public void setAlgVersion(String algVersion) {
		this.algVersion = algVersion;
	}
	public void setBootVersion(String bootVersion) {
		this.bootVersion = bootVersion;
	}
	public void setUpgradeStatus(Integer upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}
}
