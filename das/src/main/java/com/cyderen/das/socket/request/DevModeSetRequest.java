/*
 * Server-to-device mode-setting command with data header 0x89. getContent packs the raw-data flag,
 * device enable, body-sign frequency and network enable into four bytes, in that order.
 * getDataHeader and setDataHeader override ServerRequest so the subclass's own header value is
 * used.
 */
package com.cyderen.das.socket.request;

public class DevModeSetRequest extends ServerRequest{
    /**
     * @param rawDataEnable     : Enable the raw data
     * @param deviceEnable   设备激活激活状态设置为1(其它值无效);
     * @param bodySignFreq   人体体征数据上报频率(10-60)
     */
    private int dataHeader = 0x89;
    private int rawDataEnable;
    private int deviceEnable;
    private int bodySignFreq;
    private  byte netEnable;

    @Override
    public byte[] getContent() {
        byte[] bytes = new byte[4];
        // Only the low 8 bits of each int are sent, so a frequency of 300 is sent as 0x2C, which
        // is 44.
        bytes[0] = (byte) (rawDataEnable & 0xFF);
        bytes[1] = (byte) (deviceEnable & 0xFF);
        bytes[2] = (byte) (bodySignFreq & 0xFF);
        bytes[3] = netEnable;
        return bytes;
    }
    @Override
    public int getDataHeader(){
        return this.dataHeader;
    }
    public int getRawDataEnable() {
        return rawDataEnable;
    }

    public int getDeviceEnable() {
        return deviceEnable;
    }

    public int getBodySignFreq() {
        return bodySignFreq;
    }

    public byte getNetEnable() {
        return netEnable;
    }


    @Override
    public void setDataHeader(int dataHeader) {
        this.dataHeader = dataHeader;
    }

    public void setRawDataEnable(int rawDataEnable) {
        this.rawDataEnable = rawDataEnable;
    }

    public void setDeviceEnable(int deviceEnable) {
        this.deviceEnable = deviceEnable;
    }

    public void setBodySignFreq(int bodySignFreq) {
        this.bodySignFreq = bodySignFreq;
    }

    public void setNetEnable(byte netEnable) {
        this.netEnable = netEnable;
    }
}
