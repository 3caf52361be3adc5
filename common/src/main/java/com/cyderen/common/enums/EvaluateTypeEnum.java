/*
 * Int codes for an evaluation result, with NONE at 0 and GOOD, SOSO and BAD at 1 to 3.
 */
package com.cyderen.common.enums;

public enum EvaluateTypeEnum {
    NONE(0),GOOD(1),SOSO(2),BAD(3);
    private int type;

    EvaluateTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
