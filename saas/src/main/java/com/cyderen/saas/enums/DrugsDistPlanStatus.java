/*
 * Int codes for a drug distribution plan's state: 1 running normally, 2 paused.
 */
package com.cyderen.saas.enums;

public enum DrugsDistPlanStatus {

    NORMAL(1),
    PAUSE(2);

    private int status;

    DrugsDistPlanStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
