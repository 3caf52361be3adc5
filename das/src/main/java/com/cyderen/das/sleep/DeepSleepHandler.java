/*
 * Handles samples during deep sleep. Motion that counts toward waking adds to the store's score,
 * and any other motion clears it. Once the score reaches 1, the deep span from the begin time to
 * now is saved and the store moves to light sleep starting now. An off-bed sample saves the span
 * and goes straight to awake.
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
public class DeepSleepHandler implements SleepDataHandler {

    @Autowired
    private SleepMonitorMapper sleepMonitorMapper;

    @Override
    public void handle(Long oldman,
                       DevBodySignRequest request,
                       OldmanSleepStore oldmanSleepStore) {
        // The score builds only over consecutive qualifying samples. For example, two MOVE_NORMAL
        // samples that qualify give 0.5 + 0.5 = 1 and exit, while a sample that does not qualify
        // drops it back to 0.
        if (MotionStatus.deepToLight(request.getMotion().byteValue())) {
            oldmanSleepStore.addScore(request.getMotion().byteValue());
        } else {
            oldmanSleepStore.clearScore();
            return;
        }
        if (oldmanSleepStore.getScore() >= 1) {
            exitDeepSleep(oldmanSleepStore, oldman);
        }
    }

    private void exitImmediateDeepSleep(OldmanSleepStore oldmanSleepStore, Long oldman) {
        Date exitDeepTime = new Date();
        addSleepMonitor(oldmanSleepStore, oldman, exitDeepTime);
        oldmanSleepStore.enterAwakeSleep();
    }

    private void exitDeepSleep(OldmanSleepStore oldmanSleepStore, Long oldman) {
        Date exitDeepTime = new Date();
        addSleepMonitor(oldmanSleepStore, oldman, exitDeepTime);
        oldmanSleepStore.enterLightSleep(exitDeepTime);
    }

    /**
     * Both exits record here before changing the store, because the transition replaces beginTime.
     * Spans with a period under 2 are not saved.
     */
    private void addSleepMonitor(OldmanSleepStore oldmanSleepStore, Long oldman, Date exitDeepTime) {
        SleepMonitor sleepMonitor = SleepMonitor.newSleepMonitor(oldman, SleepStatus.DEEP_SLEEP.getStatus(),
                oldmanSleepStore.getBeginTime(), exitDeepTime);
        if (sleepMonitor.getPeriod() < 2) {
            return;
        }
        sleepMonitorMapper.insert(sleepMonitor);
    }

    @Override
    public void awake(Long oldman,
                      DevBodySignRequest request,
                      OldmanSleepStore oldmanSleepStore) {
        exitImmediateDeepSleep(oldmanSleepStore, oldman);
    }
}
