/*
 * Short user state codes: 0 inactive, 1 active and 4 deleted, read through getStatus.
 */
package com.cyderen.saas.enums;

public enum UserStatusEnum {
    UN_ACTIVE((short) 0),
    ACTIVE((short) 1),
    DELETED((short) 4);

    private short status;

    UserStatusEnum(Short status) {
        this.status = status;
    }

    public short getStatus() {
        return status;
    }
}
