/*
 * Int codes for an upgrade task's stage, from WAIT at -1 to END at 2, so each ordinal() is one
 * above its code.
 */
package com.cyderen.common.enums;

public enum UpgradeTaskStatus {
    WAIT(-1),  //待升级
    BEGIN(0),  //开始升级
    FINISH(1), //完成
    END(2);    //结束

    private int status;
    UpgradeTaskStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
