/*
 * Handles samples during light sleep and chooses between waking and deep sleep. Waking motion
 * raises the score and anything else clears it; at 5 the light span is saved and the store goes
 * awake. Otherwise, a stretch of normal motion lasting five to six minutes saves the light span
 * and enters deep sleep from the stretch's start. Any other motion restarts the stretch.
 */
package com.cyderen.das.sleep;

import com.cyderen.common.enums.SleepStatus;
import com.cyderen.das.bean.SleepMonitor;
import com.cyderen.das.enums.MotionStatus;
import com.cyderen.das.mapper.SleepMonitorMapper;
import com.cyderen.das.socket.request.DevBodySignRequest;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LightSleepHandler implements SleepDataHandler {

    @Autowired
    private SleepMonitorMapper sleepMonitorMapper;

    @Override
    public void handle(Long oldman,
                       DevBodySignRequest request,
                       OldmanSleepStore oldmanSleepStore) {
        // A sample that does not qualify clears the score but still reaches the timing check
        // below. For example, five qualifying MOVE_STRONG samples in a row reach 5.
        if (MotionStatus.lightSleepToAwake(request.getMotion().byteValue())) {
            oldmanSleepStore.addScore(request.getMotion().byteValue());
        } else {
            oldmanSleepStore.clearScore();
        }
        if (oldmanSleepStore.getScore() >= 5) {
            exitLightSleep(oldmanSleepStore, oldman);
            return;
        }

        if (request.getMotion().byteValue() != MotionStatus.NORMAL.getStatus()) {
            //奇异体动
            oldmanSleepStore.resetComputeTime();
        } else {
            // This is whole seconds of calm. A value of 301–359 enters deep sleep, while 360 or
            // more restarts the window with no state change.
            long time = (new Date().getTime() - oldmanSleepStore.getComputeBeginTime().getTime()) / 1000;
            if (time > (60 * 5)) {
                if (time < (60 * 6)) {
                    enterDeepSleep(oldmanSleepStore, oldman);
                } else {
                    oldmanSleepStore.resetComputeTime();
                }
            }
        }
    }

    private void enterDeepSleep(OldmanSleepStore oldmanSleepStore, Long oldman) {
        // This must run before the transition, which would overwrite the beginTime and
        // computeBeginTime that the record reads.
        addSleepMonitor(oldmanSleepStore, oldman);
        oldmanSleepStore.enterDeepSleep(oldmanSleepStore.getComputeBeginTime());
    }

    private void exitLightSleep(OldmanSleepStore oldmanSleepStore, Long oldman) {
        addSleepMonitor(oldmanSleepStore, oldman);
        oldmanSleepStore.enterAwakeSleep();
    }

    private void addSleepMonitor(OldmanSleepStore oldmanSleepStore, Long oldman) {
        // The light span ends at computeBeginTime, the start of the current window, not at the
        // current time.
        SleepMonitor sleepMonitor = SleepMonitor.newSleepMonitor(oldman, SleepStatus.LIGHT_SLEEP.getStatus(),
                oldmanSleepStore.getBeginTime(), oldmanSleepStore.getComputeBeginTime());
        if (sleepMonitor.getPeriod() < 2) {
            return;
        }
        sleepMonitorMapper.insert(sleepMonitor);
    }

    @Override
    public void awake(Long oldman,
                      DevBodySignRequest request,
                      OldmanSleepStore oldmanSleepStore) {
        exitLightSleep(oldmanSleepStore, oldman);
    }
}
