/*
 * Holds one device event for a resident and turns its device type and event type into a readable
 * label. getContent combines the two codes through getType and caches the label in content, which
 * has no setter.
 */
package com.cyderen.saas.remote.daily.model;

import com.cyderen.common.exception.BaseException;

import java.util.Date;

public class OldmanEvent {
    private Long id;
    private Date eventTime;

    private Integer deviceType;
    private Integer eventType;
    private Long duration;

    private Long oldmanId;
    private Boolean abnormal;

    private String content;

    /**
     * Each call recomputes and overwrites content. A combined code outside the four cases leaves
     * it null.
     */
    public String getContent() {
        String content = null;
        switch (getType()) {
            case 21:
                content = "开始在床";
                break;
            case 22:
                content = "开始离床";
                break;
            case 41:
                content = "开始如厕";
                break;
            case 42:
                content = "结束如厕";
                break;
        }
        this.content = content;
        return this.content;
    }

    private Integer getType() {
        if (getDeviceType() == null || getEventType() == null) throw new BaseException("服务器数据有问题，请联系开发商处理.");
        // Codes combine as deviceType × 10 + eventType, so deviceType 4 with eventType 2 gives 42,
        // the end of a toilet visit. This stays unambiguous only while eventType is 0 to 9. A
        // missing code throws BaseException rather than yielding a label.
        return getDeviceType() * 10 + getEventType();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public Boolean getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(Boolean abnormal) {
        this.abnormal = abnormal;
    }
}
