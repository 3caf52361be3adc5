/*
 * Server-to-device upgrade data packet with data header 0x88. getContent prefixes the upgrade
 * bytes with the two-byte packet offset. data must be set first, because a null array throws
 * NullPointerException.
 */
package com.cyderen.das.socket.request;

import com.cyderen.common.util.ByteUtils;

public class SerUpgradeData extends ServerRequest {
    /*
             * 软件升级命令
             * @param packetID       包的偏移ID
             * @param content        升级186数据内容 unsigned char
     */
    private int dataHeader = 0x88;
    /**
     * 包的偏移ID
     */
    private short packetID;
    /**
     * 升级186数据内容
     */
    private byte[] data;

    @Override
    public byte[] getContent() {
        // The output is two bytes longer than data, e.g. a 128-byte chunk yields 130 bytes.
        byte[] bytes = new byte[data.length + 2];
        byte[] packetIDBytes=   ByteUtils.shortToBytes(packetID);


        // Only the first two bytes from shortToBytes are copied, and the chunk follows from offset
        // 2.
        System.arraycopy(packetIDBytes, 0, bytes, 0, 2);
        System.arraycopy(data, 0, bytes, 2, data.length);
        return bytes;
    }

    @Override
    public int getDataHeader() {
        return dataHeader;
    }

    public short getPacketID() {
        return packetID;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public void setDataHeader(int dataHeader) {
        this.dataHeader = dataHeader;
    }

    public void setPacketID(short packetID) {
        this.packetID = packetID;
    }

    public void setData(byte[] data) {
        this.data = data;
    }


}
