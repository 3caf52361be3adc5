/*
 * Decodes a device time-sync request. The first eight content bytes are read as a single
 * big-endian value and stored as the request time.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.common.util.ByteUtils;
import com.cyderen.das.socket.request.DevSyncTimeReqRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public class DevSyncTimeReqParser extends BaseRequestParser {

    @Override
    public DevSyncTimeReqRequest parse(IntelligentMattressProtocol intelligentMattressProtocol) {
        byte[] bytes = intelligentMattressProtocol.getContent();
        DevSyncTimeReqRequest devSyncTimeReqRequest = new DevSyncTimeReqRequest();
        super.parseCommon(intelligentMattressProtocol,devSyncTimeReqRequest);

        // With a leading byte of 0x80 or more, the 16-digit hex string is larger than
        // Long.MAX_VALUE and parseLong throws NumberFormatException.
        String time = ByteUtils.bytesToHexString(bytes, 0, 8);
        devSyncTimeReqRequest.setTime(Long.parseLong(time, 16));
        return devSyncTimeReqRequest;
    }
}
