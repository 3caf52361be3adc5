/*
 * Device event type codes written to device_event, read through getType.
 */
package com.cyderen.das.enums;

/**
 * 设备事件类型
 */
public enum EventType {
    NORMAL(0);

    private int type;

    EventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
