/*
 * Fields shared by every decoded device request: the device serial number, and the frame's command
 * code held as dataHeader. BaseRequestParser.parseCommon sets both.
 */
package com.cyderen.das.socket.request;

public class BaseRequest {
    /**
     * 设备唯一凭证
     */
    private String sn;
    /**
     * 数据头
     */
    private int dataHeader;

    public String getSn() {
        return sn;
    }

    public int getDataHeader() {
        return dataHeader;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDataHeader(int dataHeader) {
        this.dataHeader = dataHeader;
    }
}
