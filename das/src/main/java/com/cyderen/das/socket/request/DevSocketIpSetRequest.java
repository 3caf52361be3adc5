/*
 * Server-to-device socket configuration command with data header 0x8C. getContent builds a fixed
 * 107-byte body from two address blocks. Each block holds a zero-padded 50-byte ASCII IP, a
 * two-byte big-endian port and a one-byte length. A final byte holds setType. All fields must be
 * set before getContent runs, because both address strings are dereferenced and would throw
 * NullPointerException if null.
 */
package com.cyderen.das.socket.request;

import com.cyderen.common.util.ByteUtils;

public class DevSocketIpSetRequest extends ServerRequest {
    /***
     * 设置指定套接字的IP地址
     * @param IP       套接字使用的IP地址（字符串形式）
     * @param port     套接字使用的端口号
     * @param setType  0为配置套接字socket类型(UDP或者TCP),0:TCP/1：UDP 1为配置套接字using类型，(UDP或者TCP),0:TCP/1：UDP
     * Configuration socket
     */
    private int dataHeader = 0x8C;
    private String iPAddress;
    private int port;
    private int ipLen;
    private String usingIPAddress;
    private int usingPort;
    private int usingIpLen;
    private int setType;

    @Override
    public byte[] getContent() {
        // Layout: 0-49 IP, 50-51 port, 52 ipLen, 53-102 using IP, 103-104 using port, 105
        // usingIpLen, 106 setType.
        byte[] bytes = new byte[107];
        char[] chars = iPAddress.toCharArray();
        byte[] bit = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Each char keeps only its low 8 bits, which is exact for ASCII dotted addresses.
            bit[i] = (byte) chars[i];
        }
        byte[] byts = new byte[50];
        for (int i = 0; i < byts.length; i++) {
            byts[i] = 0;
        }
        // The IP is left-aligned, and unused bytes stay zero. An address longer than 50 characters
        // makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(bit, 0, byts, 0, bit.length);
        String portHex = Integer.toHexString(port);
        // Left-pads the hex to four digits so that two bytes come out, e.g. 8808 gives "2268",
        // which becomes 0x22 0x68.
        while (portHex.length() < 4) {
            portHex = "0" + portHex;
        }
        byte[] portBitTemp = ByteUtils.hexStringToByte(portHex);


        // The using address goes through the same padding and hex steps as the primary one.
        char[] usingChars = usingIPAddress.toCharArray();
        byte[] usingBit = new byte[usingChars.length];
        for (int i = 0; i < usingChars.length; i++) {
            usingBit[i] = (byte) usingChars[i];
        }
        byte[] usingByts = new byte[50];
        for (int i = 0; i < usingByts.length; i++) {
            usingByts[i] = 0;
        }
        System.arraycopy(usingBit, 0, usingByts, 0, usingBit.length);
        String usingPortHex = Integer.toHexString(usingPort);
        while (usingPortHex.length() < 4) {
            usingPortHex = "0" + usingPortHex;
        }
        byte[] usingPortBitTemp = ByteUtils.hexStringToByte(usingPortHex);

        System.arraycopy(byts, 0, bytes, 0, 50);
        System.arraycopy(portBitTemp, 0, bytes, 50, 2);
        bytes[52] = (byte) ipLen;


        System.arraycopy(usingByts, 0, bytes, 53, 50);
        System.arraycopy(usingPortBitTemp, 0, bytes, 103, 2);
        bytes[105] = (byte) usingIpLen;
        // setType selects which socket entry the device configures, per the class comment.
        bytes[106] = (byte) setType;
        return bytes;
    }

    /**
     * Builds a sample command and prints the content length (107), the array reference and its
     * string form.
     */
    public static void main(String[] args) {
        DevSocketIpSetRequest devSocketIpSetRequest = new DevSocketIpSetRequest();
        devSocketIpSetRequest.setIPAddress("192.168.12.12");
        devSocketIpSetRequest.setPort(8808);
        devSocketIpSetRequest.setIpLen(13);

        devSocketIpSetRequest.setUsingIPAddress("192.168.12.13");
        devSocketIpSetRequest.setUsingPort(8809);
        devSocketIpSetRequest.setUsingIpLen(13);
        devSocketIpSetRequest.setSetType(1);
        byte[] bytes = devSocketIpSetRequest.getContent();
        System.out.println(bytes.length);
        System.out.println(bytes);
        System.out.println(ByteUtils.bytesToString(bytes, 0, bytes.length));
    }


    @Override
    public int getDataHeader() {
        return dataHeader;
    }

    public String getIPAddress() {
        return iPAddress;
    }

    public int getPort() {
        return port;
    }

    public int getIpLen() {
        return ipLen;
    }

    public String getUsingIPAddress() {
        return usingIPAddress;
    }

    public int getUsingPort() {
        return usingPort;
    }

    public int getUsingIpLen() {
        return usingIpLen;
    }

    public int getSetType() {
        return setType;
    }

    @Override
    public void setDataHeader(int dataHeader) {
        this.dataHeader = dataHeader;
    }

    public void setIPAddress(String IPAddress) {
        this.iPAddress = IPAddress;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setIpLen(int ipLen) {
        this.ipLen = ipLen;
    }

    public void setUsingIPAddress(String usingIPAddress) {
        this.usingIPAddress = usingIPAddress;
    }

    public void setUsingPort(int usingPort) {
        this.usingPort = usingPort;
    }

    public void setUsingIpLen(int usingIpLen) {
        this.usingIpLen = usingIpLen;
    }

    public void setSetType(int setType) {
        this.setType = setType;
    }
}
