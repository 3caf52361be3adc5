/*
 * One light or deep sleep span of an elder (sleep_monitor); period is its length in whole minutes.
 */
package com.cyderen.das.bean;

import java.util.Date;

public class SleepMonitor {

	private Long id;
	private Long oldmanId;
	private Integer status;
	private Date beginTime;
	private Date endTime;
	/**
	 * The span's length in minutes, filled by newSleepMonitor.
	 */
	private Long period;

	/**
	 * The period is whole minutes, rounded down by integer division: a span of 5 min 59 s gives 5,
	 * and end before begin gives a negative value. Both dates must be non-null, and id is left
	 * null.
	 */
	public static SleepMonitor newSleepMonitor(Long oldmanId, int sleepStatus, Date begin, Date end) {
		SleepMonitor sleepMonitor = new SleepMonitor();
		sleepMonitor.setOldmanId(oldmanId);
		sleepMonitor.setStatus(sleepStatus);
		sleepMonitor.setBeginTime(begin);
		sleepMonitor.setEndTime(end);
		sleepMonitor.setPeriod((end.getTime() - begin.getTime()) / 60000);
		return sleepMonitor;
	}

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
