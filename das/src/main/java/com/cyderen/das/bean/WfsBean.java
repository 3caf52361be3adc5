/*
 * Turns a stored epoch-seconds timestamp for one oldmanId into an overdue-time device message:
 * getValue reports the seconds elapsed since that timestamp, and toAlarm builds a priority-1,
 * unhandled alarm whose content and SMS text give that span in whole minutes. Both read the clock
 * on each call.
 */
package com.cyderen.das.bean;

import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.enums.AlarmHandleStatus;
import com.cyderen.common.enums.AlarmPriorityEnums;
import com.cyderen.common.enums.AlarmType;
import com.cyderen.common.util.DateUtil;
import com.cyderen.das.alarm.DeviceMessage;

import java.util.Date;

public class WfsBean extends DeviceMessage{

	private Long oldmanId;
	private Long timestamp;
	
	public WfsBean(Long oldmanId, Long timestamp)
	{
		this.oldmanId = oldmanId;
		this.timestamp = timestamp;
	}
	@Override
	public Integer getValue() {
		// Dividing milliseconds by 1000 gives epoch seconds, so timestamp must be in seconds: now
		// 1,000,900 and timestamp 1,000,000 give 900.
		return (int) (DateUtil.now().getTime() / 1000 - timestamp);
	}

	@Override
	public Integer getType() {
		return AlarmType.WFS_OVER_TIME.getType();
	}

	@Override
	public Alarm toAlarm(RuleValidator ruleValidator) {
		Date now = DateUtil.now();
		Alarm alarm = new Alarm();
		alarm.setAlarmLevel(AlarmPriorityEnums.PRIORITY_1.getPriority());
		alarm.setAlarmTime(now);
		alarm.setAlarmType(AlarmType.WFS_OVER_TIME.getType());
		// Integer division floors, so 900 s gives 15 minutes and 119 s gives 1.
		int minute = this.getValue() / 60;
		
		alarm.setContent(String.format("未翻身时长已达%s分钟",minute));
		alarm.setCreateTime(now);
		alarm.setOldmanId(this.oldmanId);
		alarm.setHandled(AlarmHandleStatus.UN_HANDLE.getStatus());
		alarm.setSmsContent(String.format("未翻身时长已达%s分钟",minute));
		alarm.setDeviceType(this.getDeviceType());
		return alarm;
	}
	
	@Override
	public void callback() {
		
	}

	@Override
	public Long getOldmanId() {
		return this.oldmanId;
	}
	
	public Long getTimestamp() {
		return timestamp;
	}
	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}
	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
	
}
