/*
 * A vital-sign reading of an elder (heart or breath rate): its value is what AlarmCollector checks
 * against the rule, and a reading outside the rule becomes a range alarm.
 */
package com.cyderen.das.bean;

import com.cyderen.common.alarm.validator.RangeRuleValidator;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.enums.AlarmHandleStatus;
import com.cyderen.common.enums.AlarmPriorityEnums;
import com.cyderen.das.alarm.DeviceMessage;

import java.util.Date;

/**
 * Subclasses supply getType and toAlarm; the value, elder and time given to the constructor feed
 * both the rule check and the alarm.
 */
public abstract class BaseIotData extends DeviceMessage {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long oldmanId;
	private Integer value;
	private Date createTime;

	/**
	 * The tenant and device type are set separately through DeviceMessage setters.
	 */
	protected BaseIotData(Long oldmanId, Integer value, Date createTime) {
		this.oldmanId = oldmanId;
		this.value = value;
		this.createTime = createTime;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	/**
	 * Empty: a vital-sign alarm needs nothing done after it is stored.
	 */
	@Override
	public void callback() {
	}

	/**
	 * 体征超出范围的告警：内容为 "名称异常，当前x次/分，参考范围x~y"，短信内容为 "名称异常"
	 */
	protected Alarm rangeAlarm(RuleValidator ruleValidator, String title) {
		Alarm alarm = new Alarm();
		// For value 120 this gives "<title>异常，当前120次/分"; a null value is printed as "null".
		String content = String.format("%s异常，当前%s次/分", title, value);
		if (ruleValidator instanceof RangeRuleValidator) {
			// The reference range is added only for range rules; any other validator leaves the
			// content without it.
			content += String.format("，参考范围%s", ((RangeRuleValidator) ruleValidator).getRangeLabel());
		}
		// Every vital-sign alarm gets the same priority, whatever the value.
		alarm.setAlarmLevel(AlarmPriorityEnums.PRIORITY_1.getPriority());
		// The alarm time is the reading's time, not the time the alarm is built.
		alarm.setAlarmTime(createTime);
		alarm.setAlarmType(getType());
		alarm.setContent(content);
		alarm.setCreateTime(new Date());
		alarm.setOldmanId(oldmanId);
		alarm.setHandled(AlarmHandleStatus.UN_HANDLE.getStatus());
		// The location is inherited from DeviceMessage and is null unless a subclass sets it.
		alarm.setLocation(this.location);
		alarm.setSmsContent(title + "异常");
		alarm.setDeviceType(getDeviceType());
		return alarm;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getOldmanId() {
		return oldmanId;
	}

	public Date getCreateTime() {
		return createTime;
	}
}
