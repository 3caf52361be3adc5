/*
 * Connection type codes: 1 for Wi-Fi and 2 for mobile data, read with getStatus.
 */
package com.cyderen.das.enums;

/**
 * 设备连接状态
 */
public enum DeviceConnectStatus {
    //Wifi,流量
    WIFI(1),MOBILE(2);

    private int status;

    DeviceConnectStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
