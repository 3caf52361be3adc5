/*
 * A device's time-sync request, carrying its own time in seconds.
 */
package com.cyderen.das.socket.request;

public class DevSyncTimeReqRequest extends BaseRequest {

    private Long time;

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
