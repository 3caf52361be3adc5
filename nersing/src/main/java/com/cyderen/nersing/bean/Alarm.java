/*
 * Holds one alarm record as a plain mutable bean: each setter stores its argument unchanged and
 * each getter returns it. There is no constructor logic, validation, equality or defaulting, so
 * every field is null until a caller sets it.
 */
package com.cyderen.nersing.bean;

import java.util.Date;

public class Alarm {
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 报警类型
     */
    private Integer alarmType;

    /**
     * 报警时间
     */
    private Date alarmTime;

    /**
     * 老者ID
     */
    private Long oldmanId;

    /**
     * 报警级别
     */
    private Integer alarmLevel;

    /**
     * 是否已处理
     */
    private Byte handled;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 位置信息
     */
    private String location;

    /**
     * 距离
     */
    private Float distance;

    /**
     * 报警内容
     */
    private String content;

    /**
     * 处理时间
     */
    private Date handledTime;

    /**
     * 处理人
     */
    private String handler;

    public Long getId() {
        return id;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it, for example
     * with setTime, also changes this alarm's alarm time.
     */
    public Date getAlarmTime() {
        return alarmTime;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Integer getAlarmLevel() {
        return alarmLevel;
    }

    /**
     * The flag is a Byte, so it can be null as well as a number; code that unboxes it to a
     * primitive byte throws NullPointerException when it was never set.
     */
    public Byte getHandled() {
        return handled;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns null when no distance was set, and unboxing that null to a float throws
     * NullPointerException.
     */
    public Float getDistance() {
        return distance;
    }

    public String getContent() {
        return content;
    }

    public Date getHandledTime() {
        return handledTime;
    }

    public String getHandler() {
        return handler;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTime(Date alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setAlarmLevel(Integer alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setHandled(Byte handled) {
        this.handled = handled;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHandledTime(Date handledTime) {
        this.handledTime = handledTime;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }
}
