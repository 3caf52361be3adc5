/*
 * Names two byte codes, SINGLE as 1 and MULTI as 2, returned by getType.
 */
package com.cyderen.saas.enums;

public enum HzDpLeftInfoType {

    SINGLE((byte)1),
    MULTI((byte)2);

    private byte type;

    HzDpLeftInfoType(byte type) {
        this.type = type;
    }

    public byte getType() {
        return this.type;
    }

}
