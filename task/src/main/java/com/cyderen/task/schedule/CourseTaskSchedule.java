/*
 * Once a day at 01:00 server time, asks the core service to generate course tasks for tenant 1 on
 * the current date.
 */
package com.cyderen.task.schedule;

import com.cyderen.task.common.Constants;
import com.cyderen.task.remote.CourseTaskRemote;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class CourseTaskSchedule {
    @Autowired
    private CourseTaskRemote courseTaskRemote;

    @Scheduled(cron = "0 0 1 * * ?")
    public void generate() {
        // A new formatter is built on each run because SimpleDateFormat holds mutable state; the
        // date uses the JVM's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(Constants.GENERAL_DATE_FORMAT);
        courseTaskRemote.generate(1, sdf.format(new Date()));
    }
}
