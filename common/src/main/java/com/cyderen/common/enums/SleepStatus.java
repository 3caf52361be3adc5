/*
 * Int codes for sleep depth, 0 awake, 1 light and 2 deep, read through getStatus.
 */
package com.cyderen.common.enums;

public enum  SleepStatus {
    AWAKE(0),LIGHT_SLEEP(1),DEEP_SLEEP(2);
    private int status;
    SleepStatus(int status){
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
