/*
 * A device's online/offline event (device_event).
 */
package com.cyderen.das.bean;

import java.util.Date;

/**
 * A plain holder with no logic; deviceName, tenantId and deviceType are kept on the event itself,
 * so they hold whatever values they were given when it was built.
 */
public class DeviceEvent {

	private Long id;
	private Long deviceId;
	private String deviceName;
	/**
	 * getEventTime returns this same mutable Date, so changing it through the getter changes the
	 * event.
	 */
	private Date eventTime;
	/**
	 * Holds the int that EventType.getType returns, for example 0 for NORMAL, boxed so that it can
	 * be null.
	 */
	private Integer eventType;
	private Integer tenantId;
	private Integer deviceType;
	private String content;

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

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}

	public Integer getEventType() {
		return eventType;
	}

	public void setEventType(Integer eventType) {
		this.eventType = eventType;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public Integer getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
