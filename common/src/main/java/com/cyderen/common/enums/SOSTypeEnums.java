/*
 * Int codes 0 to 4 for the kinds of SOS event, in declaration order, returned by getType.
 */
package com.cyderen.common.enums;

public enum SOSTypeEnums {
    CONFIRM(0),CALL_FOR_HELP(1),FALL(2),
    HEART_SPO2(3),LOW_POWER(4);
    private int type;

    SOSTypeEnums(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
