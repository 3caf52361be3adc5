/*
 * Reads a bed status frame: [0..7] time in seconds, [8] status 1 on bed, 2 off bed.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.common.util.ByteUtils;
import com.cyderen.das.socket.request.DevBedStatusRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public class DevBedStatusParser extends BaseRequestParser {

    @Override
    public DevBedStatusRequest parse(IntelligentMattressProtocol intelligentMattressProtocol) {
        byte[] bytes = intelligentMattressProtocol.getContent();
        DevBedStatusRequest devBedStatusRequest = new DevBedStatusRequest();
        // The frame's shared fields are copied in through parseCommon before the body is read.
        super.parseCommon(intelligentMattressProtocol, devBedStatusRequest);
        // The eight bytes are read as hex text and parsed as base 16, so they are big-endian; a
        // value with the top bit set exceeds Long.MAX_VALUE and Long.parseLong throws
        // NumberFormatException.
        devBedStatusRequest.setTime(Long.parseLong(ByteUtils.bytesToHexString(bytes, 0, 8), 16));
        // The content must have at least 9 bytes, or this index throws.
        devBedStatusRequest.setStatus(bytes[8]);
        return devBedStatusRequest;
    }
}
