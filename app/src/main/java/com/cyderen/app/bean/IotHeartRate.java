/*
 * Carries one heart-rate reading for an elder as a mutable BaseIotData bean, with accessors that
 * store and return values unchanged.
 */
package com.cyderen.app.bean;

import java.util.Date;

public class IotHeartRate extends BaseIotData{

	private Long id;

	private Long oldmanId;

	private Integer heartRate;

	/**
	 * Holds a date and a createTime as well as a minute; this class keeps them independent, so
	 * callers must set each one they need, and none is filled in from another.
	 */
	private Date date;

	private Integer minute;

	private Date createTime;
	  
	
	public Long getId() {
		return id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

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
