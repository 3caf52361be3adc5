/*
 * Decoded bed-status report holding a time value and a status byte. Both are boxed, so they stay
 * null until set.
 */
package com.cyderen.das.socket.request;

public class DevBedStatusRequest extends BaseRequest {
    private Long time;
    /**
     * 下床 上床 异常(其他值无效)
     */
    private Byte status;

    public Long getTime() {
        return time;
    }

    public Byte getStatus() {
        return status;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
