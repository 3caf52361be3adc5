/*
 * Byte codes for a task being still to do, 0, or finished, 1.
 */
package com.cyderen.saas.enums;

public enum TaskStatusEnum {
    TODO((byte)0),
    FINISH((byte)1);

    private byte status;

    TaskStatusEnum(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }
}
