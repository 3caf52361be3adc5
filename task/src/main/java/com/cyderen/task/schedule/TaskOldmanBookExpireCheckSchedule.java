/*
 * Daily at 23:59 server time, asks the core service to run its booking expiry check, one minute
 * before the day ends.
 */
package com.cyderen.task.schedule;

import com.cyderen.task.remote.OldmanRemote;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class TaskOldmanBookExpireCheckSchedule {
    @Autowired
    private OldmanRemote oldmanRemote;

    @Scheduled(cron = "0 59 23 * * ?")
    public void expireCheck() {
        oldmanRemote.roomExpireCheck();
    }
}
