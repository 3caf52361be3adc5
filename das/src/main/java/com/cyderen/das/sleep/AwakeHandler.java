/*
 * Handles samples while the person is awake and decides when light sleep begins. Bed changes are
 * checked first. After that, light-sleep motion that has run for four to five minutes since the
 * compute start time moves the store into light sleep, starting at that time. Any other motion
 * restarts the window.
 */
package com.cyderen.das.sleep;

import com.cyderen.das.enums.BedStatus;
import com.cyderen.das.enums.MotionStatus;
import com.cyderen.das.socket.request.DevBodySignRequest;

import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class AwakeHandler implements SleepDataHandler {

    @Override
    public void handle(Long oldman,
                       DevBodySignRequest request,
                       OldmanSleepStore oldmanSleepStore) {
        // Neither the stored state nor this sample is on the bed, so there is nothing to track.
        if (oldmanSleepStore.getOnBed() != BedStatus.ON.getStatus()
                && request.getBed().byteValue() != BedStatus.ON.getStatus()) {
            return;
        }

        if (oldmanSleepStore.getOnBed() != BedStatus.ON.getStatus()
                && request.getBed().byteValue() == BedStatus.ON.getStatus()) {
            oldmanSleepStore.off2On();
            return;
        }

        if (oldmanSleepStore.getOnBed() == BedStatus.ON.getStatus()
                && request.getBed().byteValue() != BedStatus.ON.getStatus()) {
            oldmanSleepStore.on2Off();
            return;
        }

        //轻睡眠
        boolean isLight = MotionStatus.isLightSleep(request.getMotion().byteValue());
        if (isLight) {
            // This is the whole seconds since the window began. For example, 270 falls in 241–299
            // and enters light sleep, while 300 or more restarts the window instead.
            long time =( new Date().getTime() - oldmanSleepStore.getComputeBeginTime().getTime()) / 1000;
            if (time > (60 * 4)) {
                if (time < (60 * 5)) {
                    oldmanSleepStore.enterLightSleep(oldmanSleepStore.getComputeBeginTime());
                } else {
                    oldmanSleepStore.resetComputeTime();
                }
            }
            return;
        }

        //奇异体动
        oldmanSleepStore.resetComputeTime();
    }

    /**
     * Off-bed samples leave the awake state unchanged; handle records leaving the bed.
     */
    @Override
    public void awake(Long oldman,
                      DevBodySignRequest request,
                      OldmanSleepStore oldmanSleepStore) {
        handle(oldman, request, oldmanSleepStore);
    }
}
