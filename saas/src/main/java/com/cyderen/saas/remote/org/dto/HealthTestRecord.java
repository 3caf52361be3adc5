/*
 * Describes one assessment of an elder: result text, score, care level, note, test time, tester
 * and audit stamps. The class-level JsonInclude drops every null field from serialized JSON, so
 * clients must treat a missing key as null. Most fields are hidden from the Swagger model, but
 * they stay ordinary bean properties that Jackson reads and writes; only oldmanId, result and note
 * are shown in the docs.
 */
package com.cyderen.saas.remote.org.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "老者的测评记录")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HealthTestRecord {

	@ApiModelProperty(hidden = true)
	private Long id;

	@ApiModelProperty(value = "老者的ID")
	private Long oldmanId;

	@ApiModelProperty(value = "测评的结果")
	private String result;

	/**
	 * Score and care level are hidden but still bindable, so a request body can set them.
	 */
	@ApiModelProperty(value = "测评的分数", hidden = true)
	private Integer score;

	@ApiModelProperty(value = "护理等级", hidden = true)
	private String careLevel;

	@ApiModelProperty(value = "备注")
	private String note;

	/**
	 * Date-only pattern in GMT+8. A time stamped 20:00 UTC is 04:00 in GMT+8, so it serializes as
	 * the next calendar day, and any time of day is lost on output.
	 */
	@ApiModelProperty(value = "测评时间", hidden = true)
	@JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
	private Date testTime;

	@ApiModelProperty(value = "测评人", hidden = true)
	private String tester;

	@ApiModelProperty(hidden = true)
	private Date createTime;

	/**
	 * createBy and updateBy are Integer, so they hold at most 2147483647, unlike the Long ids
	 * above.
	 */
	@ApiModelProperty(hidden = true)
	private Integer createBy;

	@ApiModelProperty(hidden = true)
	private Date updateTime;

	@ApiModelProperty(hidden = true)
	private Integer updateBy;

	public Long getId() {
		return id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public String getResult() {
		return result;
	}

	public Integer getScore() {
		return score;
	}

	public String getCareLevel() {
		return careLevel;
	}

	public String getNote() {
		return note;
	}

	public Date getTestTime() {
		return testTime;
	}

	public String getTester() {
		return tester;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getCreateBy() {
		return createBy;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateBy() {
		return updateBy;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setOldmanId(final Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setResult(final String result) {
		this.result = result;
	}

	public void setScore(final Integer score) {
		this.score = score;
	}

	public void setCareLevel(final String careLevel) {
		this.careLevel = careLevel;
	}

	public void setNote(final String note) {
		this.note = note;
	}

	public void setTestTime(final Date testTime) {
		this.testTime = testTime;
	}

	public void setTester(final String tester) {
		this.tester = tester;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateBy(final Integer createBy) {
		this.createBy = createBy;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateBy(final Integer updateBy) {
		this.updateBy = updateBy;
	}

}
