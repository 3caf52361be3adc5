/*
 * Saves a person's store as JSON under the same key the analyzer reads, with an expiry of
 * 24*60*60.
 */
package com.cyderen.das.sleep;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SleepCacheService {
    @Autowired
    private IRedisService redisService;

    public void cache(Long oldman, OldmanSleepStore oldmanSleepStore) {
        String key = String.format("oldman_sleep_store_key_%s", oldman);
        // A null store is cached as an empty string, which the analyzer treats as having no state.
        if (oldmanSleepStore == null) {
            redisService.set(key, "", 24 * 60 * 60L);
        } else {
            redisService.set(key, JSONObject.toJSONString(oldmanSleepStore), 24 * 60 * 60L);
        }
    }
}
