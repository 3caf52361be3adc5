/*
 * Maps ACTIVE to the short code 1 and UNACTIVE to 0, so ordinal order is the reverse of code
 * order.
 */
package com.cyderen.admin.enums;

public enum TenantStatusEnum {

    ACTIVE((short)1),
    UNACTIVE((short)0),
    ;

    TenantStatusEnum(Short status) {
        this.status=status;
    }

    private short status;

    public short getStatus() {
        return status;
    }
}
