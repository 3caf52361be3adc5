/*
 * Every hour on the hour, triggers the room snapshot on the core service through RoomRemote, with
 * no arguments and no result.
 */
package com.cyderen.task.schedule;

import com.cyderen.task.remote.RoomRemote;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class RoomSchedule {
    @Autowired
    private RoomRemote roomRemote;

    @Scheduled(cron = "0 0 0/1 * * ?")
    public void autoGenerate() {
        roomRemote.snapshot();
    }
}
