/*
 * Byte codes marking a record as normal, 0, or deleted, 1.
 */
package com.cyderen.saas.enums;

public enum OldmanStatusEnum {
    NORMAL((byte)0),
    DELETED((byte)1);

    private byte status;

    OldmanStatusEnum(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }
}
