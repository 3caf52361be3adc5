/*
 * One sleep stage of an elder measured by the mattress: the SleepStatus value, when it began and
 * ended, and its length in seconds.
 */
package com.cyderen.admin.bean;

import java.util.Date;

public class SleepMonitor {

    private Long id;

    private Long oldmanId;

    private Integer status;

    private Date beginTime;

    private Date endTime;

    private Long period;

    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Long getPeriod() {
        return period;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }
}
