/*
 * One heart-rate reading of an elder (iot_heart_rate).
 */
package com.cyderen.das.bean;

import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.enums.AlarmType;

import java.util.Date;

public class IotHeartRate extends BaseIotData {

	private static final long serialVersionUID = 1L;

	/**
	 * The reading is handed to BaseIotData as its generic value, together with the elder and the
	 * time.
	 */
	public IotHeartRate(Long oldmanId, Integer heartRate, Date createTime) {
		super(oldmanId, heartRate, createTime);
	}

	/**
	 * Returns getValue from BaseIotData, which is the value given to the constructor.
	 */
	public Integer getHeartRate() {
		return getValue();
	}

	/**
	 * AlarmType.HEART_BEAT_RATE's code is what marks this reading as a heart rate.
	 */
	@Override
	public Integer getType() {
		return AlarmType.HEART_BEAT_RATE.getType();
	}

	/**
	 * rangeAlarm in BaseIotData does the check; only the label 心率 differs from IotBreathRate.
	 */
	@Override
	public Alarm toAlarm(RuleValidator ruleValidator) {
		return rangeAlarm(ruleValidator, "心率");
	}
}
