/*
 * Usage state codes: USING is 1 and UN_USING is 0, so ordinals differ from codes.
 */
package com.cyderen.das.enums;

/**
 * 设备使用状态
 */
public enum DeviceUsingStatus {
    USING(1),UN_USING(0);

    private int status;

    DeviceUsingStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
