/*
 * Holds one bed or toilet event for an elder, as returned by the health-data client, and turns its
 * device and event type into a short text label. getContent calls getType, which joins the two
 * codes into one number and throws BaseException when either is missing.
 */
package com.cyderen.app.remote.daily.model;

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

    /**
     * Only caches the last label computed by getContent; no setter exists, so the switch is its
     * only source.
     */
    private String content;


    public String getContent() {
        String content = null;

        // Codes outside the four cases leave the label null rather than failing.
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
            default:
                break;
        }
        // Overwrites whatever content held before, so the field always matches the latest codes.
        this.content = content;
        return this.content;
    }

    private Integer getType() {
        if (this.deviceType == null || this.eventType == null) {
            throw new BaseException("服务器数据有问题，请联系开发商处理.");
        }

        // Device type counts for tens and event type for units: deviceType 2 with eventType 1
        // gives 21 ("开始在床"), and 4 with 2 gives 42 ("结束如厕").
        return 10 * this.deviceType + this.eventType;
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
