/*
 * Daily at 01:30, half an hour after course task generation, asks the core service to generate
 * drug records.
 */
package com.cyderen.task.schedule;

import com.cyderen.task.remote.DrugsRemote;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class DrugsTaskSchedule {
    @Autowired
    private DrugsRemote drugsRemote;

    @Scheduled(cron = "0 30 1 * * ?")
    public void generate(){
        drugsRemote.generateRecords();
    }
}
