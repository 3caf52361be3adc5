/*
 * Receive state codes: ON is 1 and OFF is 0, so ordinals do not match codes.
 */
package com.cyderen.das.enums;

/**
 * 接收状态
 */
public enum DeviceReceiveStatus {
    ON(1),OFF(0);

    private int status;

    DeviceReceiveStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
