/*
 * One mattress body-sign sample (device_mattress_record).
 */
package com.cyderen.das.bean;

import java.util.Date;

/**
 * One sample per object, with no logic of its own.
 */
public class DeviceMattressRecord {

	private Long id;
	private Long deviceId;
	/**
	 * Integer, like the number field of DevBodySignRequest.
	 */
	private Integer number;
	/**
	 * Integer rather than Byte, which is wide enough for the 0-255 result of
	 * CalProcessProxy.calData; breathRate is Integer as well.
	 */
	private Integer heartRate;
	private Integer breathRate;
	/**
	 * Byte, the same type as the report's motion, so a raw value above 127 reads back as negative.
	 */
	private Byte motion;
	/**
	 * The getter returns the stored Date instance itself.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(Long deviceId) {
		this.deviceId = deviceId;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public Integer getHeartRate() {
		return heartRate;
	}

	public void setHeartRate(Integer heartRate) {
		this.heartRate = heartRate;
	}

	public Integer getBreathRate() {
		return breathRate;
	}

	public void setBreathRate(Integer breathRate) {
		this.breathRate = breathRate;
	}

	public Byte getMotion() {
		return motion;
	}

	public void setMotion(Byte motion) {
		this.motion = motion;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
