/*
 * Date helpers: the current time, formatting, a day at a given HH:mm, and whether now lies in an
 * HH:mm window (a window whose end is before its begin runs across midnight).
 */
package com.cyderen.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public static Date now() {
		return new Date();
	}

	public static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 返回指定日期(null为今天)的 HH:mm 时刻
	 */
	public static Date fromTime(Date day, String hhmm) {
		String[] parts = hhmm.split(":");
		Calendar calendar = Calendar.getInstance();
		if (day != null) {
			calendar.setTime(day);
		}
		calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
		calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1].trim()));
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	public static boolean checkNowIn(String beginTime, String endTime) {
		return checkIn(now(), beginTime, endTime);
	}

	static boolean checkIn(Date time, String beginTime, String endTime) {
		Date begin = fromTime(time, beginTime);
		Date end = fromTime(time, endTime);
		if (!end.before(begin)) {
			return !time.before(begin) && !time.after(end);
		}
		// 跨零点: 开始时刻之后或结束时刻之前
		return !time.before(begin) || !time.after(end);
	}
}
