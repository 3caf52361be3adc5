/*
 * Entry point for each body-sign sample of a person. It loads that person's store from the cache,
 * dispatches the sample to the handler for the current sleep status, and writes the store back.
 * Off-bed samples go to the handler's awake method, and on-bed samples go to handle unless the
 * motion is noise.
 */
package com.cyderen.das.sleep;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.enums.SleepStatus;
import com.cyderen.das.enums.BedStatus;
import com.cyderen.das.enums.MotionStatus;
import com.cyderen.das.socket.request.DevBodySignRequest;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SleepAnalyzer {
    @Autowired
    private IRedisService redisService;
    @Autowired
    private SleepCacheService sleepCacheService;

    public void analysis(Long oldman, DevBodySignRequest request) {
        if (oldman == null) {
            return;
        }
        String key = String.format("oldman_sleep_store_key_%s", oldman);
        String storeJson = this.redisService.get(key);
        // A missing or empty entry, including one cached from a null store, starts a fresh awake
        // store from this sample, with its window and score started. The sample itself is not
        // analysed.
        if (StringUtils.isEmpty(storeJson)) {
            OldmanSleepStore oldmanSleepStore = new OldmanSleepStore();
            oldmanSleepStore.resetComputeTime();
            oldmanSleepStore.clearScore();
            oldmanSleepStore.setBeginTime(new Date(request.getTime().longValue() * 1000L));
            oldmanSleepStore.setOnBed(request.getBed().byteValue());
            oldmanSleepStore.setStatus(SleepStatus.AWAKE.getStatus());
            sleepCacheService.cache(oldman, oldmanSleepStore);
            return;
        }

        OldmanSleepStore oldmanSleepStore = JSONObject
                .parseObject(storeJson, OldmanSleepStore.class);
        SleepDataHandler sleepDataHandler = SleepDataHandlerFactory.getHandler(oldmanSleepStore.getStatus());
        if (request.getBed().byteValue() != BedStatus.ON.getStatus()) {
            sleepDataHandler.awake(oldman, request, oldmanSleepStore);
        } else {
            if (!MotionStatus.isNoise(request.getMotion().byteValue())) {
                sleepDataHandler.handle(oldman, request, oldmanSleepStore);
            }
        }
        // The store is written back even when nothing changed, as with noise samples, which also
        // renews the entry's expiry.
        sleepCacheService.cache(oldman, oldmanSleepStore);
    }
}
