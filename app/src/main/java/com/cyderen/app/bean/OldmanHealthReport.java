/*
 * Holds an elder's health report text and attachment lists as a mutable bean described by Swagger,
 * with accessors that store and return fields unchanged.
 */
package com.cyderen.app.bean;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * oldmanId and updateTime are hidden in the API model, so the documented schema shows only report,
 * bUltrasound and checkReport.
 */
public class OldmanHealthReport {
	/**
	 * oldman_id
	 */
	@ApiModelProperty(value = "长者ID", hidden = true)
	private Long oldmanId;

	/**
	 * 报告内容
	 */
	@ApiModelProperty(value = "报告内容", required = true)
	private String report;

	/**
	 * b超报告。多个时，按逗号隔开
	 */
	@ApiModelProperty(value = "B超。多个时，按逗号隔开", required = false)
	private String bUltrasound;

	/**
	 * 体检报告。多个时，按逗号隔开
	 */
	@ApiModelProperty(value = "体检报告。多个时，按逗号隔开", required = false)
	private String checkReport;

	/**
	 * 更新时间
	 */
	@ApiModelProperty(hidden = true)
	private Date updateTime;

	public Long getOldmanId() {
		return oldmanId;
	}

	public String getReport() {
		return report;
	}

	/**
	 * bUltrasound and checkReport each hold several entries joined by commas in one String; this
	 * class neither splits nor validates them, so "a,b" comes back exactly as "a,b".
	 */
	public String getBUltrasound() {
		return bUltrasound;
	}

	public String getCheckReport() {
		return checkReport;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setReport(String report) {
		this.report = report;
	}

	public void setBUltrasound(String bUltrasound) {
		this.bUltrasound = bUltrasound;
	}

	public void setCheckReport(String checkReport) {
		this.checkReport = checkReport;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
	
	
	
}
