/*
 * One frame of the mattress protocol, in either direction: the device SN, the command code K and
 * its data. toSerReqBytes builds the frame the device reads:
 * A5 5A | SN (10 ASCII bytes) | length (2 bytes, big-endian, = 1 + data length) | K | data |
 * check byte (XOR of all the bytes before it).
 */
package com.cyderen.das.socket.server;

import com.cyderen.common.util.ByteUtils;
import com.cyderen.das.socket.request.ServerRequest;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class IntelligentMattressProtocol {

    private String sn;
    /**
     * 命令K
     */
    private byte commandCode;
    /**
     * 数据体
     */
    private byte[] content;

    public IntelligentMattressProtocol(String sn, byte commandCode, byte[] content) {
        this.sn = sn;
        this.commandCode = commandCode;
        this.content = content;
    }

    public IntelligentMattressProtocol(ServerRequest request) {
        this(request.getSn(), (byte) request.getDataHeader(), request.getContent());
    }

    public byte[] toSerReqBytes() {
        byte[] bytes = new byte[16 + content.length];
        bytes[0] = (byte) 0xA5;
        bytes[1] = (byte) 0x5A;
        System.arraycopy(Arrays.copyOf(sn.getBytes(StandardCharsets.US_ASCII), 10), 0, bytes, 2, 10);
        System.arraycopy(ByteUtils.shortToBytes((short) (content.length + 1)), 0, bytes, 12, 2);
        bytes[14] = commandCode;
        System.arraycopy(content, 0, bytes, 15, content.length);
        bytes[bytes.length - 1] = ByteUtils.getXor(bytes, 0);
        return bytes;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public byte getCommandCode() {
        return commandCode;
    }

    public byte[] getContent() {
        return content;
    }
}
