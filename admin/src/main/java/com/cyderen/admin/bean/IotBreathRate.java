/*
 * Holds one breath-rate value for an oldmanId as a BaseIotData subtype, with a creation time and a
 * minute count set by the caller.
 */
package com.cyderen.admin.bean;

import java.util.Date;

/**
 * 呼吸率
 *
 */
public class IotBreathRate extends BaseIotData{
    private Long id;

    private Long oldmanId;

    //呼吸率测量结果,4个字节
    private Integer breathRate;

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
    public Integer getBreathRate() {
        return breathRate;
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

    public void setBreathRate(Integer breathRate) {
        this.breathRate = breathRate;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }
}
