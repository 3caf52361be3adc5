/*
 * An alarm row (alarm). smsContent is only carried to the SMS text and is not stored.
 */
package com.cyderen.das.bean;

import java.util.Date;

/**
 * The rows built by BaseIotData.rangeAlarm carry the reading's time as alarmTime and the build
 * time as createTime.
 */
public class Alarm {

	private Long id;
	/**
	 * Copied from the message's getType, so it matches the key used to find the rule.
	 */
	private Integer alarmType;
	private Date alarmTime;
	private Long oldmanId;
	private Integer alarmLevel;
	/**
	 * Starts as AlarmHandleStatus.UN_HANDLE in rangeAlarm.
	 */
	private Byte handled;
	private Date createTime;
	private String location;
	/**
	 * Full text with the measured value and, for range rules, the reference range.
	 */
	private String content;
	private Integer deviceType;
	/**
	 * The short title text sent in the SMS.
	 */
	private String smsContent;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(Integer alarmType) {
		this.alarmType = alarmType;
	}

	public Date getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(Date alarmTime) {
		this.alarmTime = alarmTime;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public Integer getAlarmLevel() {
		return alarmLevel;
	}

	public void setAlarmLevel(Integer alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	public Byte getHandled() {
		return handled;
	}

	public void setHandled(Byte handled) {
		this.handled = handled;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public String getSmsContent() {
		return smsContent;
	}

	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}
}
