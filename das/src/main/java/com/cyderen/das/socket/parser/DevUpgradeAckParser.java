/*
 * Decodes a device upgrade acknowledgement from three content bytes: status, then the packet
 * offset's high and low bytes. The two offset bytes are stored separately, and
 * DevUpgradeAckRequest.getPacketId joins them later.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.das.socket.request.DevUpgradeAckRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public class DevUpgradeAckParser extends BaseRequestParser {

    @Override
    public DevUpgradeAckRequest parse(IntelligentMattressProtocol intelligentMattressProtocol) {
        byte[] bytes = intelligentMattressProtocol.getContent();
        DevUpgradeAckRequest devUpgradeAckRequest = new DevUpgradeAckRequest();
        super.parseCommon(intelligentMattressProtocol,devUpgradeAckRequest);
        // Bytes are stored raw and signed, so a device byte 0xFF is held as -1.
        devUpgradeAckRequest.setStatus(bytes[0]);                    // 1 success,0 fail;others are not used
        devUpgradeAckRequest.setPacketIdH(bytes[1]);                    //offset of packet  high 8-bit
        devUpgradeAckRequest.setPacketIdL(bytes[2]);                    //offset of packet  low 8-bit
        return devUpgradeAckRequest;
    }
}
