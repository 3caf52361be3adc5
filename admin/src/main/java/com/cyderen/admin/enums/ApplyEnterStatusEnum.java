/*
 * Maps UN_ENTER to the short code 0 and ENTERED to 1, both read back through getStatus.
 */
package com.cyderen.admin.enums;

public enum ApplyEnterStatusEnum {

    UN_ENTER((short)0),
    ENTERED((short)1),

    ;

    ApplyEnterStatusEnum(Short status) {
        this.status=status;
    }

    private short status;

    public short getStatus() {
        return status;
    }
}
