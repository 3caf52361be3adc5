/*
 * Maps each user status constant to a short code, from 0 for UN_ACTIVE through 4 for DELETED.
 */
package com.cyderen.civil.enums;

public enum UserStatusEnum {
    UN_ACTIVE((short)0), ACTIVE((short)1), FORBIDDEN((short)2),FROZEN((short)3),DELETED((short)4);
    private short status;
    UserStatusEnum(Short status) {
        this.status = status;
    }

    public short getStatus() {
        return status;
    }
}
