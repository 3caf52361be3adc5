/*
 * Carries one breathing-rate reading for an elder as a mutable BaseIotData bean; each getter and
 * setter passes its field through untouched, so nulls are kept.
 */
package com.cyderen.app.bean;

import java.util.Date;

public class IotBreathRate extends BaseIotData{

	private Long id;

	private Long oldmanId;

	private Integer breathRate;

	private Date createTime;

	/**
	 * As in the other readings, minute sits beside createTime with no derivation or bounds check
	 * in this class.
	 */
	private Integer minute;
	
	
	public Long getId() {
		return id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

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
