/*
 * Byte codes for whether a role is disabled, 0, or enabled, 1.
 */
package com.cyderen.saas.enums;

public enum RoleStatusEnum {

    DISABLE((byte)0),
    ENABLE((byte)1);

    private byte status;

    RoleStatusEnum(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }
}
