/*
 * Lists the fixed alarm rule kinds, each paired with a camelCase name string that getName returns.
 * The names cover heart and breath rate ranges, sleep durations, sleep time range and toilet-mat
 * sitting counts and times.
 */
package com.cyderen.common.alarm;

public enum AlarmRuleNameEnums {

	HEARTRATE_RANGE("heartRateRange"),
	BREATHRATE_RANGE("breathRateRange"),
	ALL_SLEEP("allSleep"),
	LIGHT_SLEEP("lightSleep"),
	DEEP_SLEEP("deepSleep"),
	TOILET_MAT_SIT_TIME_RANGE("toiletMatSitTimeRange"),
	TOILET_MAT_SIT_TIMES_AT_NIGHT("toiletMatSitTimesAtNight"),
	TOILET_MAT_SIT_TIMES_AT_DAY("toiletMatSitTimesAtDay"),
	TOILET_MAT_SIT_AVG_TIME("toiletMatSitAvgTime"),
	DAY_SLEEP("daySleep"),
	SLEEP_TIME_RANGE("sleepTimeRange")
	;

	/**
	 * The stored string is what callers compare against or store, not the constant's Java name, so
	 * renaming a constant does not change its getName value.
	 */
	private String name;

	private AlarmRuleNameEnums(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
