/*
 * Gives the move-in states short codes, 0 for not yet moved in and 1 for moved in.
 */
package com.cyderen.saas.enums;

public enum ApplyEnterStatusEnum {
    // 未入住
    UN_ENTER((short) 0),
    // 已入住
    ENTERED((short) 1);

    private short status;

    ApplyEnterStatusEnum(Short status) {
        this.status = status;
    }

    public short getStatus() {
        return status;
    }
}
