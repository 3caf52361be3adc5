/*
 * Maps an alarm's handling state to a byte code, 0 for unhandled and 1 for handled, read through
 * getStatus.
 */
package com.cyderen.common.enums;

public enum AlarmHandleStatus {
    UN_HANDLE((byte)0),HANDLE((byte)1);
    private byte status;
    AlarmHandleStatus(byte status){
        this.status = status;
    }
    public byte getStatus() {
        return status;
    }
}
