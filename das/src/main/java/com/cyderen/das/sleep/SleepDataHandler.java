/*
 * Per-status strategy: handle gets on-bed, non-noise samples and awake gets off-bed samples.
 */
package com.cyderen.das.sleep;

import com.cyderen.das.socket.request.DevBodySignRequest;

public interface SleepDataHandler {
    void handle(Long oldman, DevBodySignRequest request, OldmanSleepStore oldmanSleepStore);
    void awake(Long oldman, DevBodySignRequest request, OldmanSleepStore oldmanSleepStore);
}
