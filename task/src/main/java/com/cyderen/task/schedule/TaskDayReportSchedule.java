/*
 * Daily at 09:00 server time, asks the core service to generate the daily health report; the call
 * carries no date or tenant.
 */
package com.cyderen.task.schedule;

import com.cyderen.task.remote.HealthDataRemote;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class TaskDayReportSchedule {
    @Autowired
    private HealthDataRemote remote;

    @Scheduled(cron = "0 0 9 * * ?")
    public void autoGenerate() {
        remote.generateReport();
    }
}
