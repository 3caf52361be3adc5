/*
 * Decodes a body-sign frame's content into a DevBodySignRequest. The fixed layout is: bytes 0-1
 * record number, 2-9 time, 10 bed state, 11 heart rate, 12 breath rate, 13-14 heart-rate
 * calibration, 15 motion. Content shorter than 16 bytes throws ArrayIndexOutOfBoundsException.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.common.util.ByteUtils;
import com.cyderen.das.socket.request.DevBodySignRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public class DevBodySignParser extends BaseRequestParser {

    @Override
    public DevBodySignRequest parse(IntelligentMattressProtocol intelligentMattressProtocol) {
        byte[] bytes = intelligentMattressProtocol.getContent();
//0下床，1上床，2异常， 其他值无效
//心率 0~255：有效范围，单位：次/分钟；255：未检测到人体；254：自动校准中；253：自动校准失败；其他值：不用。下同。
//呼吸率 0~255：有效范围，单位：次/分钟
//体动 0~10级：有效范围；255：未检测到人体；254：自动校准中；253：自动校准失败；其他值：不用。下同
        DevBodySignRequest devBodySignRequest = new DevBodySignRequest();
        super.parseCommon(intelligentMattressProtocol,devBodySignRequest);
        devBodySignRequest.setBed(bytes[10]);                     //0 off bed , 1 on bed 2 error
        devBodySignRequest.setBreathRate(bytes[12]);
        devBodySignRequest.setHeartRate(bytes[11]);
        // The two bytes become a hex string read as one big-endian value, e.g. 0x01 0x2C gives
        // "012c", which is 300. Values above 0x7FFF turn negative when cast to short.
        String heartRateCal = ByteUtils.bytesToHexString(bytes,13,2);
        devBodySignRequest.setHeartRateCal((short) Integer.parseInt(heartRateCal,16));
        devBodySignRequest.setMotion(bytes[15]);

        String numberHex = ByteUtils.bytesToHexString(bytes, 0, 2);
        devBodySignRequest.setNumber(Integer.parseInt(numberHex, 16));
        // All eight time bytes are parsed as one hex long. If the top bit is set, the string is
        // above Long.MAX_VALUE and parseLong throws NumberFormatException.
        String timeStr = ByteUtils.bytesToHexString(bytes, 2, 8);
        devBodySignRequest.setTime(Long.parseLong(timeStr, 16));
        return devBodySignRequest;
    }
}
