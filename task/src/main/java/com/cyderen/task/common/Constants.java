/*
 * Shared task constants; GENERAL_DATE_FORMAT formats the day that CourseTaskSchedule sends.
 */
package com.cyderen.task.common;

public class Constants {
    public static final long HEARTBEAT_SCAN_INTERVAL = 60;

    public static final String GENERAL_DATE_FORMAT = "yyyy/MM/dd";

}
