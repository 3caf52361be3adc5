/*
 * Carries one medication order for an elder as a plain mutable bean: Swagger annotations document
 * it, and Jackson reads and writes it as JSON through the getters and setters. Most fields are
 * integer codes, and their readable labels live in DoctorAdviceExt. None of the setters validate
 * or normalise input, so the required flags in the annotations only document the API and enforce
 * nothing.
 */
package com.cyderen.saas.remote.org.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "医嘱的对象模型")
public class DoctorAdvice {

	/**
	 * Null for a new order. The description says an update must send it, but nothing in this class
	 * checks that.
	 */
	@ApiModelProperty(value = "id,更新时必须传入")
	private Long id;

	@ApiModelProperty(value = "长者ID", required = true)
	private Long oldmanId;

	@ApiModelProperty(value = "药品ID", required = true)
	private Long drugsId;

	@ApiModelProperty(value = "长者姓名", required = true)
	private String oldmanName;

	@ApiModelProperty(value = "长者ID", required = true)
	private String drugsName;

	/**
	 * type and the use* integers below are codes with no mapping here. DoctorAdviceExt holds their
	 * labels, and setting a code never refreshes its label.
	 */
	@ApiModelProperty(value = "医嘱类型", required = false)
	private Integer type;

	@ApiModelProperty(value = "责任医生", required = false)
	private String physician;

	@ApiModelProperty(value = "使用条件", required = true)
	private Integer useCondition;

	@ApiModelProperty(value = "用法", required = true)
	private Integer useMethod;

	/**
	 * A bare quantity with no label field; its unit is the separate useUnit code.
	 */
	@ApiModelProperty(value = "用量", required = true)
	private Integer useAmount;

	@ApiModelProperty(value = "用量单位", required = true)
	private Integer useUnit;

	@ApiModelProperty(value = "用药频率的类型", required = true)
	private Integer useFrequenceType;

	/**
	 * Kept as one comma-separated string; nothing here splits, counts or checks the values.
	 */
	@ApiModelProperty(value = "用药频率的值,多个值时，以逗号隔开。", required = true)
	private String useFrequence;

	/**
	 * The pattern drops the time of day, and the fixed GMT+8 zone picks the calendar day. An
	 * instant at 23:30 UTC is 07:30 in GMT+8, so it serializes as the following day, and a parsed
	 * value becomes midnight GMT+8.
	 */
	@ApiModelProperty(value = "执行日期", required = true)
	@JsonFormat(pattern="yyyy/MM/dd",timezone = "GMT+8")
	private Date beginDate;

	/**
	 * Held as one raw string and not parsed into times here, so a malformed entry passes through
	 * unnoticed.
	 */
	@ApiModelProperty(value = "单次用药时间，多个时间，使用逗号分隔，例如12:00,13:00", required = true)
	private String singleTime;

	/**
	 * A Byte rather than a Boolean, so JSON carries 1 or 0 as a number. It is null when the client
	 * omits it.
	 */
	@ApiModelProperty(value = "是否自备药 1：是;0:不是", required = true)
	private Byte selfProvided;

	@ApiModelProperty(value = "创建时间",hidden = true)
	private Date createTime;

	/**
	 * Starts as null; nothing in this class assigns the 1 that the description calls the default.
	 */
	@ApiModelProperty(value = "用药状态，1:用药中（默认值）；2：已停药。", required = true)
	private Byte useStatus;


	/**
	 * hidden only removes the field from the generated docs; Jackson still reads and writes it in
	 * JSON.
	 */
	@ApiModelProperty(hidden = true)
	private Integer tenantId;

	public Long getId() {
		return id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public Long getDrugsId() {
		return drugsId;
	}

	public String getOldmanName() {
		return oldmanName;
	}

	public String getDrugsName() {
		return drugsName;
	}

	public Integer getType() {
		return type;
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

	public Integer getUseUnit() {
		return useUnit;
	}

	public Integer getUseFrequenceType() {
		return useFrequenceType;
	}

	public String getUseFrequence() {
		return useFrequence;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public String getSingleTime() {
		return singleTime;
	}

	public Byte getSelfProvided() {
		return selfProvided;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Byte getUseStatus() {
		return useStatus;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setOldmanId(final Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setDrugsId(final Long drugsId) {
		this.drugsId = drugsId;
	}

	public void setOldmanName(final String oldmanName) {
		this.oldmanName = oldmanName;
	}

	public void setDrugsName(final String drugsName) {
		this.drugsName = drugsName;
	}

	public void setType(final Integer type) {
		this.type = type;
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

	public void setUseUnit(final Integer useUnit) {
		this.useUnit = useUnit;
	}

	public void setUseFrequenceType(final Integer useFrequenceType) {
		this.useFrequenceType = useFrequenceType;
	}

	public void setUseFrequence(final String useFrequence) {
		this.useFrequence = useFrequence;
	}

	public void setBeginDate(final Date beginDate) {
		this.beginDate = beginDate;
	}

	public void setSingleTime(final String singleTime) {
		this.singleTime = singleTime;
	}

	public void setSelfProvided(final Byte selfProvided) {
		this.selfProvided = selfProvided;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setUseStatus(final Byte useStatus) {
		this.useStatus = useStatus;
	}

	public void setTenantId(final Integer tenantId) {
		this.tenantId = tenantId;
	}
}
