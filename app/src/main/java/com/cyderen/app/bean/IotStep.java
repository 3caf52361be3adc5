/*
 * Carries a step count for an elder as a mutable BaseIotData bean whose accessors pass values
 * through with no checks.
 */
package com.cyderen.app.bean;

import java.util.Date;

public class IotStep extends BaseIotData{

	private Long id;

	private Long oldmanId;

	private Integer step;

	private Date date;

	/**
	 * Counted by hour rather than by minute as in the other readings; hour, date and createTime
	 * are set separately and never cross-checked here.
	 */
	private Integer hour;
	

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
