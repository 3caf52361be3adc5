/*
 * Turns an elder's bed or toilet state event into alarms for the DeviceMessage pipeline. getType
 * folds deviceType and eventType into one code, and toAlarm and bedOnOffEvent each switch on that
 * code. toAlarm builds a priority-1 alarm for a state that lasted too long; for 22 it reads the
 * tenant's SLEEP_TIME_RANGE rule through AlarmRuleService. bedOnOffEvent builds a priority-99
 * notice for each bed or toilet change. callback marks the stored row abnormal through
 * OldmanEventMapper, and Spring beans are fetched from SpringContextUtil on each call.
 */
package com.cyderen.das.bean;

import com.cyderen.common.alarm.AlarmRuleNameEnums;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.alarm.validator.TimeRangeRule;
import com.cyderen.common.enums.AlarmHandleStatus;
import com.cyderen.common.enums.AlarmPriorityEnums;
import com.cyderen.common.enums.AlarmType;
import com.cyderen.common.util.DateUtil;
import com.cyderen.das.alarm.DeviceMessage;
import com.cyderen.das.mapper.OldmanEventMapper;
import com.cyderen.das.service.AlarmRuleService;
import com.cyderen.das.util.SpringContextUtil;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public class OldmanEvent extends DeviceMessage implements Serializable{

	private static final long serialVersionUID = 3751219808341024962L;

	private Long id;
	private Date eventTime;
	private Integer eventType;
	private Long duration;
	private Long oldmanId;
	private Integer deviceType;
	
	/**
	 * Null until callback writes true for this id.
	 */
	private Boolean abnormal;
	
	/**
	 * 以设备类型*10+工作状态或异常状态 作为事件类型
	 */
	@Override
	public Integer getType()
	{
		// Both fields must be non-null, or unboxing throws; deviceType 2 with eventType 2 gives
		// 22, and deviceType 4 with eventType 1 gives 41.
		return this.deviceType * 10 + this.eventType;
	}
	
	/**
	 * A code other than 21, 22 or 41 matches no case, so the alarm's content, smsContent and
	 * alarmType stay null.
	 */
	@Override
	public Alarm toAlarm(RuleValidator ruleValidator) {
		Alarm alarm = new Alarm();
		alarm.setAlarmLevel(AlarmPriorityEnums.PRIORITY_1.getPriority());
		Date now = new Date();
		alarm.setAlarmTime(this.eventTime);
		
		String content = null;
		String smsConent = null;
		switch(getType())
		{
		//在床
			case 21:
			{
				content = "在床时间过长";
				alarm.setAlarmType(AlarmType.BED_STATE_CHANGE.getType());
				break;
			}
		//离床
			case 22:
			{
				AlarmRuleService alarmRuleSerivce = SpringContextUtil.getBean(AlarmRuleService.class);
				// getTenantId comes from DeviceMessage; the rule's begin and end times feed both
				// the message text and the night window below.
				TimeRangeRule timeRangeRule = alarmRuleSerivce.getTimeRangeRuleByName(AlarmRuleNameEnums.SLEEP_TIME_RANGE.getName(), this.getTenantId());
				content = String.format("夜间离床时间已超过15分钟，夜间参考时段为%s~%s", timeRangeRule.getBeginTime(), timeRangeRule.getEndTime());
				alarm.setAlarmType(AlarmType.BED_STATE_CHANGE.getType());
				
				// The window begins today at the begin time and ends tomorrow at the end time. For
				// example, with 22:00 to 06:00 and now at 02:00 on day D, the window is D 22:00 to
				// D+1 06:00.
				Date beginDate = DateUtil.fromTime(DateUtil.now(), timeRangeRule.getBeginTime());
				Date endDate = DateUtils.addDays(DateUtil.fromTime(DateUtil.now(), timeRangeRule.getEndTime()), 1);
				// For example, now at 02:00 is before D 06:00, so both ends move back one day to
				// D-1 22:00 to D 06:00.
				if(now.before(DateUtils.addDays(endDate, -1)))//已过零点，夜间时段从昨天开始
				{
					beginDate = DateUtils.addDays(beginDate, -1);
					endDate = DateUtils.addDays(endDate, -1);
				}
				
            	// Both ends are strict, so an event exactly at a bound counts as outside and the
            	// alarm takes the current time.
            	if(this.eventTime.before(endDate) && this.eventTime.after(beginDate))//夜间时间
            		alarm.setAlarmTime(this.eventTime);
        		else
        			alarm.setAlarmTime(now);
				
				break;
			}
		//如厕
			case 41:
			{
				content = "如厕时间过长";
				alarm.setAlarmType(AlarmType.TOILET_STATE_CHANGE.getType());
				break;
			}
		}
		
		alarm.setContent(content);
		alarm.setCreateTime(now);
		alarm.setOldmanId(this.oldmanId);
		alarm.setHandled(AlarmHandleStatus.UN_HANDLE.getStatus());
		alarm.setLocation(this.location);
		// The SMS text is the same as the on-screen content.
		alarm.setSmsContent(content);
		alarm.setDeviceType(deviceType);
		return alarm;
	}

	/**
	 * Priority 99 against toAlarm's 1, with 42 (end of toileting) also handled; unlike toAlarm it
	 * sets neither smsContent nor deviceType.
	 */
	public Alarm bedOnOffEvent(){
		Alarm alarm = new Alarm();
		alarm.setAlarmLevel(AlarmPriorityEnums.PRIORITY_99.getPriority());
		Date now = new Date();
		alarm.setAlarmTime(this.eventTime);
		
		String content = null;
		
		switch(getType())
		{
		//在床
			case 21:
			{
				content = "在床了";
				alarm.setAlarmType(AlarmType.BED_STATE_CHANGE.getType());
				break;
			}
		//离床
			case 22:
			{
				content = "离床了";
				alarm.setAlarmType(AlarmType.BED_STATE_CHANGE.getType());
				break;
			}
		//开始如厕
			case 41:
			{
				content = "开始如厕";
				alarm.setAlarmType(AlarmType.TOILET_STATE_CHANGE.getType());
				break;
			}
		//结束如厕
			case 42:
			{
				content = "结束如厕";
				alarm.setAlarmType(AlarmType.TOILET_STATE_CHANGE.getType());
				break;
			}
		}
		
		alarm.setContent(content);
		alarm.setCreateTime(now);
		alarm.setOldmanId(this.oldmanId);
		alarm.setHandled(AlarmHandleStatus.UN_HANDLE.getStatus());
		alarm.setLocation(this.location);
		
		return alarm;
	}
	/**
	 * The fresh event carries only id and abnormal, so a selective update writes just the abnormal
	 * column of the row with this id; getId must not be null.
	 */
	@Override
	public void callback() {
		OldmanEventMapper eventMapper = SpringContextUtil.getBean(OldmanEventMapper.class);
		
		OldmanEvent event = new OldmanEvent();
		event.setId(getId());
		event.setAbnormal(true);
		
		eventMapper.updateByPrimaryKeySelective(event);
	}
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Date getEventTime() {
		return eventTime;
	}
	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}
	public Integer getEventType() {
		return eventType;
	}
	public void setEventType(Integer eventType) {
		this.eventType = eventType;
	}
	public Long getDuration() {
		return duration;
	}
	public void setDuration(Long duration) {
		this.duration = duration;
	}
	@Override
	public Long getOldmanId() {
		return oldmanId;
	}
	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	/**
	 * A null duration counts as 0; intValue keeps only the low 32 bits of the long.
	 */
	@Override
	public Integer getValue() {
		if(this.duration == null)
			return 0;
		
		return getDuration().intValue();
	}
	
	/**
	 * These override DeviceMessage's accessors, so getType and toAlarm read this class's
	 * deviceType field.
	 */
	@Override
	public Integer getDeviceType() {
		return this.deviceType;
	}
	
	@Override
	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public Boolean getAbnormal() {
		return abnormal;
	}

	public void setAbnormal(Boolean abnormal) {
		this.abnormal = abnormal;
	}

}
