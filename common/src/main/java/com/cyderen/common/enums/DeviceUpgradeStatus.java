/*
 * Byte codes for a device's upgrade progress, from WAIT at -1 to SAME_VERSION_END at 5, so each
 * ordinal() is one above its code and must not be stored in its place.
 */
package com.cyderen.common.enums;

public enum DeviceUpgradeStatus {
    WAIT((byte)-1),//待升级
    BEGIN((byte)0),//开始升级
    END((byte)1),//升级成功
    RETRY((byte)2),//重试
    NORMAL((byte)3),//正常状态
    EXCEPTION_END((byte)4),//异常结束
    SAME_VERSION_END((byte)5);//相同版本结束
    private byte status;

    DeviceUpgradeStatus(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }
}
