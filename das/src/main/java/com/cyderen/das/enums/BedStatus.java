/*
 * Maps bed presence to codes, 1 for on and 2 for off.
 */
package com.cyderen.das.enums;

/**
 * 床是否在位状态
 */
public enum  BedStatus {
    ON(1),OFF(2);

    private int status;

    BedStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }


}
