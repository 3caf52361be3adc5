/*
 * Decoded device status report with two raw bytes, activation state and connection state. Each
 * uses 0 and 1 as its meaningful values.
 */
package com.cyderen.das.socket.request;

public class DevDeviceStatusRequest extends BaseRequest{
    /**
     * devicestatus 0,not active;1,active;other not used
     */
    private byte deviceStatus;

    /**
     * connectstatus 0,not connected;1,connected;other not used
     */
    private byte connectStatus;

    public byte  getDeviceStatus() {
        return deviceStatus;
    }

    public byte  getConnectStatus() {
        return connectStatus;
    }

    public void setDeviceStatus(byte  deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setConnectStatus(byte  connectStatus) {
        this.connectStatus = connectStatus;
    }
}
