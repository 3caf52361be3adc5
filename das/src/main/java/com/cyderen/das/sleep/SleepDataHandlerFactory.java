/*
 * Maps flags 0, 1 and 2 to the awake, light-sleep and deep-sleep handler beans. The beans are
 * looked up by name from the Spring context on the first request for any handler.
 */
package com.cyderen.das.sleep;

import com.cyderen.common.enums.SleepStatus;
import com.cyderen.das.util.SpringContextUtil;

import java.util.HashMap;
import java.util.Map;

public class SleepDataHandlerFactory {

    private static Map<Integer, String> INIT_HANDLER_CLASS_MAP = new HashMap<>();

    private static Map<Integer, SleepDataHandler> HANDLER_MAP = new HashMap<>();

    static {
        INIT_HANDLER_CLASS_MAP.put(SleepStatus.AWAKE.getStatus(), "awakeHandler");
        INIT_HANDLER_CLASS_MAP.put(SleepStatus.LIGHT_SLEEP.getStatus(), "lightSleepHandler");
        INIT_HANDLER_CLASS_MAP.put(SleepStatus.DEEP_SLEEP.getStatus(), "deepSleepHandler");
    }

    public static synchronized SleepDataHandler getHandler(int flag) {
        if (HANDLER_MAP.size() == 0) {
            for (Map.Entry<Integer, String> entry : INIT_HANDLER_CLASS_MAP.entrySet()) {
                HANDLER_MAP.put(entry.getKey(), (SleepDataHandler) SpringContextUtil.getBean(entry.getValue()));
            }
        }
        // A flag outside 0–2 yields null.
        return HANDLER_MAP.get(flag);
    }
}
