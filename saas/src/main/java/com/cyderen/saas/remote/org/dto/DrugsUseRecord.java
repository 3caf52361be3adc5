/*
 * Holds one administration entry of a medication order: elder name and bed number, drug and
 * doctor, the coded dosage fields, and a planned time against an actual time. Only tenantId
 * carries a Swagger annotation. No field is validated or defaulted, so every value, including
 * status, is exactly what the caller or the JSON binding set.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class DrugsUseRecord {

	private Long id;

	private String oldmanName;

	private String bedNo;

	private Integer type;

	private String drugsName;

	private String physician;

	private Integer useCondition;

	private Integer useMethod;

	private Integer useAmount;

	private Date planTime;

	private Date realTime;

	private Date createTime;

	/**
	 * Hidden from the docs only; Jackson still binds it.
	 */
	@ApiModelProperty(hidden = true)
	private Integer tenantId;

	/**
	 * Its values are not defined here, and DrugsUseRecordExt carries no label for it.
	 */
	private Byte status;

	public Long getId() {
		return id;
	}

	public String getOldmanName() {
		return oldmanName;
	}

	public String getBedNo() {
		return bedNo;
	}

	public Integer getType() {
		return type;
	}

	public String getDrugsName() {
		return drugsName;
	}

	public String getPhysician() {
		return physician;
	}

	public Integer getUseCondition() {
		return useCondition;
	}

	public Integer getUseMethod() {
		return useMethod;
	}

	public Integer getUseAmount() {
		return useAmount;
	}

	public Date getPlanTime() {
		return planTime;
	}

	public Date getRealTime() {
		return realTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public Byte getStatus() {
		return status;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setOldmanName(final String oldmanName) {
		this.oldmanName = oldmanName;
	}

	public void setBedNo(final String bedNo) {
		this.bedNo = bedNo;
	}

	public void setType(final Integer type) {
		this.type = type;
	}

	public void setDrugsName(final String drugsName) {
		this.drugsName = drugsName;
	}

	public void setPhysician(final String physician) {
		this.physician = physician;
	}

	public void setUseCondition(final Integer useCondition) {
		this.useCondition = useCondition;
	}

	public void setUseMethod(final Integer useMethod) {
		this.useMethod = useMethod;
	}

	public void setUseAmount(final Integer useAmount) {
		this.useAmount = useAmount;
	}

	public void setPlanTime(final Date planTime) {
		this.planTime = planTime;
	}

	public void setRealTime(final Date realTime) {
		this.realTime = realTime;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setTenantId(final Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setStatus(final Byte status) {
		this.status = status;
	}

}
