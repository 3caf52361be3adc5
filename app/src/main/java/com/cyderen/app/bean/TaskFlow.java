/*
 * One care task of an elder's day (task_flow).
 */
package com.cyderen.app.bean;

import java.util.Date;

/**
 * Holds one task row without logic; every field is boxed and may be null.
 */
public class TaskFlow {
	private Long id;
	private Long oldmanId;
	/**
	 * tenantId is stored beside oldmanId, and nothing here keeps it equal to the elder's own
	 * tenant.
	 */
	private Integer tenantId;
	private Integer type;
	/**
	 * hasFinished is a Boolean, so it has three states: true, false and null for unset. status is
	 * a separate Integer that is not tied to it.
	 */
	private Boolean hasFinished;
	/**
	 * taskTime and day are both full Date values; nothing truncates day to midnight or checks that
	 * taskTime falls within it.
	 */
	private Date taskTime;
	private Long regionGradeId;
	private Date day;
	private Long employeeId;
	private Integer status;
	private String remark;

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

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Boolean getHasFinished() {
		return hasFinished;
	}

	public void setHasFinished(Boolean hasFinished) {
		this.hasFinished = hasFinished;
	}

	public Date getTaskTime() {
		return taskTime;
	}

	public void setTaskTime(Date taskTime) {
		this.taskTime = taskTime;
	}

	public Long getRegionGradeId() {
		return regionGradeId;
	}

	public void setRegionGradeId(Long regionGradeId) {
		this.regionGradeId = regionGradeId;
	}

	public Date getDay() {
		return day;
	}

	public void setDay(Date day) {
		this.day = day;
	}

	public Long getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Long employeeId) {
		this.employeeId = employeeId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
