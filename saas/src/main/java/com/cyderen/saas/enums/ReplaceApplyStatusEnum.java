/*
 * Review state codes for a bed change request: 0 awaiting review, 1 approved.
 */
package com.cyderen.saas.enums;

/**
 * 换床审核状态
 */
public enum ReplaceApplyStatusEnum {

    TO_EXAMINE(0), // 待审核
    PASS(1);       // 已通过

    private int status;

    ReplaceApplyStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
