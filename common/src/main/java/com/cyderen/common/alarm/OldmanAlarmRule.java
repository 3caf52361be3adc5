/*
 * Alarm rule bean tied to one person through oldmanId instead of a tenant. It redeclares every
 * field of AlarmRule and overrides each inherited getter and setter to use its own copies. Code
 * that holds it as an AlarmRule, such as RuleValidtorFactory, therefore reads these subclass
 * fields. The superclass fields stay unset here, except tenantId, whose accessors are not
 * overridden and still use the parent field.
 */
package com.cyderen.common.alarm;

import java.util.Date;

public class OldmanAlarmRule extends AlarmRule {
	/**
	 * These fields hide the AlarmRule fields of the same names. Only the overriding accessors
	 * below reach them.
	 */
	private Integer id;
	private String name;
	private String config;
	/**
	 * Holds the owner id as a Long, where the base class keys rules by an Integer tenantId.
	 */
	private Long oldmanId;
	private Integer ruleType;
	private Boolean isUsedToAlarm;
	private Date createTime;
	private Integer createBy;
	private Date updateTime;
	private Integer updateBy;
	@Override
	public Integer getId() {
		return id;
	}
	@Override
	public String getName() {
		return name;
	}
	@Override
	public String getConfig() {
		return config;
	}
	public Long getOldmanId() {
		return oldmanId;
	}
	@Override
	public Integer getRuleType() {
		return ruleType;
	}
	@Override
	public Boolean getIsUsedToAlarm() {
		return isUsedToAlarm;
	}
	@Override
	public Date getCreateTime() {
		return createTime;
	}
	@Override
	public Integer getCreateBy() {
		return createBy;
	}
	@Override
	public Date getUpdateTime() {
		return updateTime;
	}
	@Override
	public Integer getUpdateBy() {
		return updateBy;
	}
	@Override
	public void setId(Integer id) {
		this.id = id;
	}
	@Override
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public void setConfig(String config) {
		this.config = config;
	}
	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}
	@Override
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
	@Override
	public void setIsUsedToAlarm(Boolean isUsedToAlarm) {
		this.isUsedToAlarm = isUsedToAlarm;
	}
	@Override
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	@Override
	public void setCreateBy(Integer createBy) {
		this.createBy = createBy;
	}
	@Override
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	@Override
	public void setUpdateBy(Integer updateBy) {
		this.updateBy = updateBy;
	}
	
	
}
