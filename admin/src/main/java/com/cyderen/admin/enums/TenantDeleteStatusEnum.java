/*
 * Maps ACTIVE to the short code 1 and DELETED to 4, the same codes UserStatusEnum gives those
 * names.
 */
package com.cyderen.admin.enums;

public enum TenantDeleteStatusEnum {

    ACTIVE((short)1),
    DELETED((short)4),
    ;

    TenantDeleteStatusEnum(Short status) {
        this.status=status;
    }

    private short status;

    public short getStatus() {
        return status;
    }
}
