/*
 * Plain bean for one stored alarm rule: its name, owning tenant, rule type and a JSON config
 * string. RuleValidtorFactory reads getRuleType to pick a validator class and then parses
 * getConfig into it. The isUsedToAlarm flag and the audit fields (create and update time and user)
 * are only carried here and are not read in these files.
 */
package com.cyderen.common.alarm;

import java.util.Date;

public class AlarmRule {
	private Integer id;
	private String name;
	/**
	 * JSON text whose shape depends on ruleType: with type 1 it holds RangeRuleValidator fields
	 * (low, height), and with type 2 a "rules" list of TimeRangeRule entries.
	 */
	private String config;
	private Integer tenantId;
	/**
	 * 1 selects a range rule and 2 a time-window rule in RuleValidtorFactory. Any other value
	 * gives no validator.
	 */
	private Integer ruleType;
	private Boolean isUsedToAlarm;
	private Date createTime;
	private Integer createBy;
	private Date updateTime;
	private Integer updateBy;
	public Integer getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getConfig() {
		return config;
	}
	public Integer getTenantId() {
		return tenantId;
	}
	public Integer getRuleType() {
		return ruleType;
	}
	public Boolean getIsUsedToAlarm() {
		return isUsedToAlarm;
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
	public void setId(Integer id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setConfig(String config) {
		this.config = config;
	}
	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
	public void setIsUsedToAlarm(Boolean isUsedToAlarm) {
		this.isUsedToAlarm = isUsedToAlarm;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateBy(Integer createBy) {
		this.createBy = createBy;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpdateBy(Integer updateBy) {
		this.updateBy = updateBy;
	}
	
	
}
