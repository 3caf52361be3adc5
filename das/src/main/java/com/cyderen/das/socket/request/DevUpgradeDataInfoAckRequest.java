/*
 * Decoded device reply giving the per-packet upgrade payload length, which excludes the packet ID
 * and check bytes. The length is stored as high and low bytes, and getPackageLength joins them.
 */
package com.cyderen.das.socket.request;

import com.cyderen.common.util.ByteUtils;

public class DevUpgradeDataInfoAckRequest extends BaseRequest {

    /**
     * 每个包的有效负载长度高8位
     */
    private byte dataLengthH;
    /**
     * 每个包的有效负载，不包含包ID和校验字节
     */
    private byte dataLengthL;


    public short getPackageLength() {
        byte[] bytes = new byte[2];
        bytes[0] = dataLengthH;
        bytes[1] = dataLengthL;

        // Works like getPacketId, e.g. 0x02 0x00 gives "0200", which is 512. A high byte of 0x80
        // or more makes parseShort throw NumberFormatException.
        String packageLengthHex = ByteUtils.bytesToHexString(bytes, 0, 2);
        return Short.parseShort(packageLengthHex, 16);
    }

    public byte getDataLengthH() {
        return dataLengthH;
    }

    public byte getDataLengthL() {
        return dataLengthL;
    }

    public void setDataLengthH(byte dataLengthH) {
        this.dataLengthH = dataLengthH;
    }

    public void setDataLengthL(byte dataLengthL) {
        this.dataLengthL = dataLengthL;
    }
}
