/*
 * A device row (device): mattress, toilet mat and the rest, found by its 10-character SN
 * (serialNumber). Cached in saasCache, so Serializable.
 */
package com.cyderen.das.bean;

import java.io.Serializable;

/**
 * Every field is a boxed type, so any of them is null until it is set; code that unboxes tenantId,
 * type or one of the status codes has to check for null first.
 */
public class Device implements Serializable {

	/**
	 * Kept at 1L so cached copies written before a compatible field change still deserialize;
	 * changing it makes every Device already held in the cache unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	private String mac;
	private Long oldmanId;
	/**
	 * Integer here while id and oldmanId are Long, the same type tenantId has on Oldman and
	 * DeviceEvent.
	 */
	private Integer tenantId;
	private String name;
	private Integer type;
	/**
	 * The three version strings are stored as text, the same form in which DevDeviceInfoRequest
	 * carries fwVersion, algVersion and bootVersion.
	 */
	private String firmwareVersion;
	private String algVersion;
	private String bootVersion;
	/**
	 * IntelligentMattressProtocol pads or cuts the SN to 10 ASCII bytes when it writes a frame, so
	 * a value longer than 10 characters would not match what the device receives.
	 */
	private String serialNumber;
	/**
	 * status, usingStatus and upgradeStatus are three separate numeric codes; this class gives
	 * them no meaning.
	 */
	private Integer status;
	private Integer usingStatus;
	private Integer upgradeStatus;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getAlgVersion() {
		return algVersion;
	}

	public void setAlgVersion(String algVersion) {
		this.algVersion = algVersion;
	}

	public String getBootVersion() {
		return bootVersion;
	}

	public void setBootVersion(String bootVersion) {
		this.bootVersion = bootVersion;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getUsingStatus() {
		return usingStatus;
	}

	public void setUsingStatus(Integer usingStatus) {
		this.usingStatus = usingStatus;
	}

	public Integer getUpgradeStatus() {
		return upgradeStatus;
	}

	public void setUpgradeStatus(Integer upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}
}
