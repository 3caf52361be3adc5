/*
 * Holds the fields of a firmware upgrade message and packs them into a fixed 10-byte body through
 * getContent. Bytes 0 to 3 come from the firmware length, bytes 4 to 7 from the version, byte 8 is
 * the firmware type and byte 9 is the check byte exactly as a caller set it.
 */
package com.cyderen.das.socket.request;

import com.cyderen.common.util.ByteUtils;

public class SerUpgradeRequest extends ServerRequest {


    /**数据头**/
    private int dataHeader=0x86;

    /**固件长度**/
    private int fwLength;

    /**版本编号**/
    private int version;

    /**固件类型**/
    private byte   fwTypte;

    /**校验码**/
    private byte BCCcheck;

    @Override
    public byte[] getContent() {
        byte[] content = new byte[10];
        byte[] fwLengthBytes=ByteUtils.intToBytes(this.fwLength);
        byte[] versionByte=ByteUtils.intToBytes(this.version);
        // Only the first four bytes of each intToBytes result are copied, so ByteUtils must return
        // at least four bytes or arraycopy throws.
        System.arraycopy(fwLengthBytes,0,content,0,4);
        System.arraycopy(versionByte,0,content,4,4);
        content[8]=this.fwTypte;
        // The check byte is not computed here, so callers must set it before reading the content.
        content[9]=this.BCCcheck;
        return content;
    }

    @Override
    public int getDataHeader() {
        // Defaults to 0x86 and is kept apart from the body, so it is not part of the array
        // getContent returns.
        return dataHeader;
    }

    public int getFwLength() {
        return fwLength;
    }

    public int getVersion() {
        return version;
    }

    public byte getFwTypte() {
        return fwTypte;
    }

    public byte getBCCcheck() {
        return BCCcheck;
    }

    @Override
    public void setDataHeader(int dataHeader) {
        this.dataHeader = dataHeader;
    }

    public void setFwLength(int fwLength) {
        this.fwLength = fwLength;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setFwTypte(byte fwTypte) {
        this.fwTypte = fwTypte;
    }

    public void setBCCcheck(byte BCCcheck) {
        this.BCCcheck = BCCcheck;
    }
}
