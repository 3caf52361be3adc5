/*
 * Online state codes, 0 offline and 1 online, exposed through getStatus.
 */
package com.cyderen.das.enums;

/**
 * 设备在线状态
 */
public enum DeviceOnLineStatus {
    OFF_LINE(0),ON_LINE(1);

    private int status;

    DeviceOnLineStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
