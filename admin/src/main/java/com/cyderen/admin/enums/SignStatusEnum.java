/*
 * Maps UN_AVAILABLE, AVAILABLE and EXPIRE to the short codes 0, 1 and 2, returned by getStatus.
 */
package com.cyderen.admin.enums;

public enum SignStatusEnum {

    UN_AVAILABLE((short)0),
    AVAILABLE((short)1),
    EXPIRE((short)2),

    ;

    SignStatusEnum(Short status) {
        this.status=status;
    }

    private short status;

    public short getStatus() {
        return status;
    }
}
