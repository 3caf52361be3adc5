/*
 * Holds one step count for an oldmanId as a BaseIotData subtype, with a date, an hour count and a
 * creation time, each set separately by the caller.
 */
package com.cyderen.admin.bean;

import java.util.Date;

/**
 * 运动量
 *
 */
public class IotStep extends BaseIotData{

    //主键ID
    private Long id;

    private Long oldmanId;

    /**
     * Integer wrapper with no range check, so negative or null counts are stored as given.
     */
    private Integer step;

    /**
     * Independent of createTime; no setter keeps the two in line.
     */
    private Date date;

    //累计测量时长
    private Integer hour;

    //数据创建时间
    private Date createTime;


    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Integer getStep() {
        return step;
    }

    public Date getDate() {
        return date;
    }

    public Integer getHour() {
        return hour;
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

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
