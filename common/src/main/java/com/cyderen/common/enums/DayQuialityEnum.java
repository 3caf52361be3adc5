/*
 * Codes three daily quality categories as the ints 0, 1 and 2, read through getType.
 */
package com.cyderen.common.enums;

public enum DayQuialityEnum {
    SLEEP(0), TOILET(1), DAILY(2);
    private int type;

    DayQuialityEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


}
