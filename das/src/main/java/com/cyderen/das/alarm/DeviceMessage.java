/*
 * A device reading or event that may raise an alarm: AlarmCollector checks getValue() against the
 * rule for getType() and turns a failed reading into an Alarm through toAlarm.
 */
package com.cyderen.das.alarm;

import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.das.bean.Alarm;

import java.io.Serializable;

public abstract class DeviceMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String location;

	private Integer tenantId;

	private Integer deviceType;

	/** 与规则比较的值 */
	public abstract Integer getValue();

	/** 告警类型(AlarmType)或事件类型 */
	public abstract Integer getType();

	public abstract Alarm toAlarm(RuleValidator ruleValidator);

	/** 告警产生后的回调 */
	public abstract void callback();

	public abstract Long getOldmanId();

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public Integer getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}
}
