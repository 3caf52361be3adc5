/*
 * Maps the command code K of a device frame to its handler. Device reports that answer a server
 * command carry that command's code without the high bit (0x81 -> 0x01); reports the device sends
 * on its own take codes no server command uses. An unknown code gives null.
 */
package com.cyderen.das.socket.handler;

import java.util.HashMap;
import java.util.Map;

public class RequestHandlerFactory {

    /** 设备信息，应答 0x81 */
    public static final byte DEVICE_INFO = 0x01;
    /** 设备状态，应答 0x82 */
    public static final byte DEVICE_STATUS = 0x02;
    /** 命令接收状态(1:可接收命令，有待升级任务时开始升级) */
    public static final byte CMD_RECEIVE_STATUS = 0x03;
    /** 设备请求同步时间，服务器以 0x84 应答 */
    public static final byte SYNC_TIME_REQ = 0x04;
    /** 升级数据信息应答(每包长度)，应答 0x86 */
    public static final byte UPGRADE_DATA_INFO_ACK = 0x06;
    /** 体征数据，设备定时上报 */
    public static final byte BODY_SIGN = 0x07;
    /** 升级应答(状态 + 下一包序号)，应答 0x88 */
    public static final byte UPGRADE_ACK = 0x08;
    /** 在床/离床状态，设备主动上报 */
    public static final byte BED_STATUS = 0x0B;

    private static final Map<Byte, RequestHandler> HANDLER_MAP = new HashMap<>();

    static {
        HANDLER_MAP.put(DEVICE_INFO, new DevDeviceInfoHandler());
        HANDLER_MAP.put(DEVICE_STATUS, new DevDeviceStatusHandler());
        HANDLER_MAP.put(CMD_RECEIVE_STATUS, new DevCmdReceiveStaHandler());
        HANDLER_MAP.put(SYNC_TIME_REQ, new DevSyncTimeReqHandler());
        HANDLER_MAP.put(UPGRADE_DATA_INFO_ACK, new DevUpgradeDataInfoAckHandler());
        HANDLER_MAP.put(BODY_SIGN, new DevBodySignHandler());
        HANDLER_MAP.put(UPGRADE_ACK, new DevUpgradeAckHandler());
        HANDLER_MAP.put(BED_STATUS, new DevBedStatusHandler());
    }

    public static RequestHandler getHandler(byte commandCode) {
        return HANDLER_MAP.get(commandCode);
    }
}
