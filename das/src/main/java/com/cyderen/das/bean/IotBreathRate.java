/*
 * One breath-rate reading of an elder (iot_breath_rate).
 */
package com.cyderen.das.bean;

import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.enums.AlarmType;

import java.util.Date;

public class IotBreathRate extends BaseIotData {

	private static final long serialVersionUID = 1L;

	/**
	 * The reading is handed to BaseIotData as its generic value, together with the elder and the
	 * time.
	 */
	public IotBreathRate(Long oldmanId, Integer breathRate, Date createTime) {
		super(oldmanId, breathRate, createTime);
	}

	/**
	 * Returns getValue from BaseIotData, which is the value given to the constructor.
	 */
	public Integer getBreathRate() {
		return getValue();
	}

	/**
	 * AlarmType.BREATH_RATE's code is what marks this reading as a breath rate and not a heart
	 * rate.
	 */
	@Override
	public Integer getType() {
		return AlarmType.BREATH_RATE.getType();
	}

	/**
	 * rangeAlarm in BaseIotData does the check; only the label 呼吸率 differs from IotHeartRate.
	 */
	@Override
	public Alarm toAlarm(RuleValidator ruleValidator) {
		return rangeAlarm(ruleValidator, "呼吸率");
	}
}
