/*
 * Byte codes for a task's receive state: 0 normal, 1 received, read through getStatus.
 */
package com.cyderen.saas.enums;

public enum TaskReceiveStatusEnum {
    NORMAL((byte) 0),
    RECEIVE((byte) 1);

    private byte status;

    TaskReceiveStatusEnum(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }
}
