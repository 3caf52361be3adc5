/*
 * Gives bed occupancy short codes: 0 when the bed is free, 1 while it is lived in.
 */
package com.cyderen.saas.enums;

public enum BedStatusEnum {

    FREE((short) 0),
    LIVING((short) 1);

    private short type;

    BedStatusEnum(short type) {
        this.type = type;
    }

    public short getType() {
        return type;
    }
}
