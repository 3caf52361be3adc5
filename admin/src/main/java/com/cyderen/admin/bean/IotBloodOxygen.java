/*
 * Holds one blood-oxygen value for an oldmanId as a BaseIotData subtype, with a creation time and
 * a minute count set by the caller.
 */
package com.cyderen.admin.bean;

import java.util.Date;

/**
 * 血氧
 *
 */
public class IotBloodOxygen extends BaseIotData{
    private Long id;

    private Long oldmanId;

    //血氧测量结果,4个字节
    private Integer bloodOxygen;

    private Date createTime;

    /**
     * Plain Integer, null until setMinute is called; no unit or range is checked.
     */
    private Integer minute;

    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    /**
     * Unboxing the result throws NullPointerException when no value was set.
     */
    public Integer getBloodOxygen() {
        return bloodOxygen;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setBloodOxygen(Integer bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }
}
