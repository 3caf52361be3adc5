/*
 * Holds one heart-rate value for an oldmanId as a BaseIotData subtype, with a date, a minute count
 * and a creation time, all set by the caller.
 */
package com.cyderen.admin.bean;

import java.util.Date;

/**
 * 心率
 *
 */
public class IotHeartRate extends BaseIotData{
    private Long id;

    private Long oldmanId;

    //当次心率测量结果,4个字节
    private Integer heartRate;

    /**
     * Kept apart from createTime; each has its own setter and nothing keeps them in step.
     */
    private Date date;

    //累计测量时长
    private Integer minute;

    //数据创建时间
    private Date createTime;

    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    /**
     * Returns the Integer wrapper, so unboxing it throws NullPointerException when nothing was
     * set.
     */
    public Integer getHeartRate() {
        return heartRate;
    }

    public Date getDate() {
        return date;
    }

    public Integer getMinute() {
        return minute;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
