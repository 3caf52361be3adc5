/*
 * Decoded device acknowledgement of an upgrade packet. It carries a status byte and a packet
 * offset split into high and low bytes. getPacketId rebuilds the offset as one number.
 */
package com.cyderen.das.socket.request;

import com.cyderen.common.util.ByteUtils;

public class DevUpgradeAckRequest extends BaseRequest {

    /**
     * 1：成功
     * 0：失败
     * 其他：此状态字节设置为无效
     */
    private byte status;
    /**
     * 包的偏移高8位
     */
    private byte packetIdH;
    /**
     * 包偏移低8位
     */
    private byte packetIdL;

    public short getPacketId() {
        byte[] bytes = new byte[2];
        bytes[0] = packetIdH;
        bytes[1] = packetIdL;

        // High then low byte become a hex string, e.g. 0x01 0x2C gives "012c", which is 300. A
        // high byte of 0x80 or more gives a value above Short.MAX_VALUE, and parseShort throws
        // NumberFormatException.
        String packetIdHex = ByteUtils.bytesToHexString(bytes, 0, 2);
        return Short.parseShort(packetIdHex, 16);
    }


    public byte getStatus() {
        return status;
    }

    public byte getPacketIdH() {
        return packetIdH;
    }

    public byte getPacketIdL() {
        return packetIdL;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setPacketIdH(byte packetIdH) {
        this.packetIdH = packetIdH;
    }

    public void setPacketIdL(byte packetIdL) {
        this.packetIdL = packetIdL;
    }

}
