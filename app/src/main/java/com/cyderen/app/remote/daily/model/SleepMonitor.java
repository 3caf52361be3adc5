/*
 * One sleep span of an elder (sleep_monitor: status 0 awake, 1 light, 2 deep), as aak-core-service returns it.
 */
package com.cyderen.app.remote.daily.model;

import java.util.Date;

/**
 * Plain holder with no checks: every setter stores its argument as given, nulls included. Nothing
 * in the class ties period to beginTime and endTime, so the three can disagree unless the supplier
 * keeps them consistent.
 */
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

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Long getPeriod() {
		return period;
	}

	public void setPeriod(Long period) {
		this.period = period;
	}
}
