/*
 * Event source type codes, 0 for gateway and 1 for device, read through getType.
 */
package com.cyderen.das.enums;

/**
 * 产生事件的的设备类型
 */
public enum  EventDeviceType {
    GATEWAY(0),DEVICE(1);

    private int type;

    EventDeviceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
