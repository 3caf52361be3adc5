/*
 * A device's command-receive status; 1 means it can take commands.
 */
package com.cyderen.das.socket.request;

public class DevCmdReceiveStaRequest extends BaseRequest {

    private byte status;

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
