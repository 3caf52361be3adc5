/*
 * One device event of an elder, e.g. getting on (eventType 1) or off (2) the mattress (deviceType
 * 2), with its time and how long the state lasted.
 */
package com.cyderen.admin.bean;

import java.util.Date;

/**
 * Plain holder with no logic; every field starts null, and any of them can stay null.
 */
public class OldmanEvent {

    private Long id;

    private Long oldmanId;

    private Date eventTime;

    private Integer eventType;

    private Long duration;

    /**
     * OldmanController's bedEvent query always passes DeviceType.MATTRESS as the device type, so
     * that endpoint asks only for mattress events.
     */
    private Integer deviceType;

    /**
     * A Boolean wrapper, so besides true and false the value can be null when it was never set.
     */
    private Boolean abnormal;

    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Integer getEventType() {
        return eventType;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public Boolean getAbnormal() {
        return abnormal;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    /**
     * The setter stores the given Date reference, so later changes the caller makes to that Date
     * show here too.
     */
    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setAbnormal(Boolean abnormal) {
        this.abnormal = abnormal;
    }
}
