/*
 * Maps the two signing states to short codes, 0 for unsigned and 1 for signed, read through
 * getStatus.
 */
package com.cyderen.saas.enums;

public enum ApplyConnectStatusEnum {

    /**
     * 未签约
     */
    UN_CONNECT((short) 0),

    /**
     * 已签约
     */
    CONNECTED((short) 1);

    private short status;

    ApplyConnectStatusEnum(Short status) {
        this.status = status;
    }

    public short getStatus() {
        return status;
    }
}
