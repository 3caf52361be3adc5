/*
 * Carries one blood-oxygen reading for an elder, keyed by oldmanId, as a mutable bean extending
 * BaseIotData; fields are nullable wrappers that are set and read without checks.
 */
package com.cyderen.app.bean;

import java.util.Date;

public class IotBloodOxygen extends BaseIotData {

    private Long id;

    private Long oldmanId;

    private Integer bloodOxygen;

    private Date createTime;

    /**
     * minute is a bare Integer kept beside createTime; nothing here ties one to the other or
     * limits its range.
     */
    private Integer minute;

	public Long getId() {
		return id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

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
