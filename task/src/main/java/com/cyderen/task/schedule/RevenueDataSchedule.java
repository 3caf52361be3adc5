/*
 * Every hour on the hour, triggers the core service's wallet snapshot. An exception ends only that
 * run, and the next hour still fires.
 */
package com.cyderen.task.schedule;

import com.cyderen.task.remote.RevenueDataRemote;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class RevenueDataSchedule {
    @Autowired
    private RevenueDataRemote revenueDataRemote;

    @Scheduled(cron = "0 0 0/1 * * ?")
    public void autoGenerate() {
        revenueDataRemote.snapshot();
    }

}
