/*
 * Int codes for the two task flow kinds, with SERVICE as 1 and DRUGS as 2.
 */
package com.cyderen.common.enums;

public enum TaskFlowType {
    SERVICE(1),DRUGS(2);
    private int type;

    TaskFlowType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
