/*
 * Maps UN_CONNECT to the short code 0 and CONNECTED to 1, both read back through getStatus.
 */
package com.cyderen.admin.enums;

public enum ApplyConnectStatusEnum {

    UN_CONNECT((short)0),
    CONNECTED((short)1),
    ;

    ApplyConnectStatusEnum(Short status) {
        this.status=status;
    }

    private short status;

    public short getStatus() {
        return status;
    }
}
