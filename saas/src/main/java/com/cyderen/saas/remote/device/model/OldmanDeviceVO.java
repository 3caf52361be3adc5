/*
 * Holds one row of the paged result from DeviceUsingRemote.list, joining an elderly person's
 * identity with the state of the bound device. The class has no annotations, so Jackson maps JSON
 * properties directly to these field names through the getters and setters. bindTime uses the
 * mapper's default Date handling rather than the fixed pattern used in the alarm and visit models.
 */
package com.cyderen.saas.remote.device.model;

import java.util.Date;

public class OldmanDeviceVO {
	private String oldmanName;

    private Long oldmanId;

    private String idNo;

    /**
     * deviceId is the device's numeric id, while deviceSn is the serial number used in the bind
     * and unbind paths.
     */
    private Long deviceId;

    private String deviceSn;

    private Date bindTime;

    /**
     * deviceStatus and deviceType are integer codes, of the same type as the status and type
     * filters that the list query accepts.
     */
    private Integer deviceStatus;

    private Integer deviceType;

    /**
     * The firmware, algorithm and boot versions are kept as separate strings, with no parsing in
     * this class.
     */
    private String firmwareVersion;

    private String algVersion;

    private String bootVersion;

    /**
     * upgradeStatus is an integer code carried as received.
     */
    private Integer upgradeStatus;

    private String operator;

    /**
     * Integer, matching the tenantId query parameter of DeviceUsingRemote.
     */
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
