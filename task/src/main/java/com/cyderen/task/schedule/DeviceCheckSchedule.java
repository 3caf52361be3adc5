/*
 * Runs a device status check every minute and two hourly device snapshots against two different
 * services.
 */
package com.cyderen.task.schedule;

import com.cyderen.task.remote.CommunityDeviceRemote;
import com.cyderen.task.remote.DasRemote;
import com.cyderen.task.remote.DeviceUsingRemote;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class DeviceCheckSchedule {
    @Autowired
    private DasRemote dasRemote;
    @Autowired
    private DeviceUsingRemote deviceUsingRemote;
    @Autowired
    private CommunityDeviceRemote communityDeviceRemote;

    /**
     * fixedRate spaces the run starts 60000 ms, about one minute, apart.
     */
    @Scheduled(fixedRate = 60000L)
    public void autoGenerate() {
        dasRemote.statusCheck();
    }

    /**
     * Fires at second 0, minute 0 of every hour; the community snapshot below shares this
     * schedule.
     */
    @Scheduled(cron = "0 0 0/1 * * ?")
    public void deviceOnLineSnapshot() {
        deviceUsingRemote.snapshot();
    }

    @Scheduled(cron = "0 0 0/1 * * ?")
    public void communityDeviceOnLineSnapshot() {
        communityDeviceRemote.snapshot();
    }
}
