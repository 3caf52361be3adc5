/*
 * Reads a device status frame: [0] device status, [1] connect status.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.das.socket.request.DevDeviceStatusRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public class DevDeviceStatusParser extends BaseRequestParser {

    @Override
    public DevDeviceStatusRequest parse(IntelligentMattressProtocol intelligentMattressProtocol) {
        byte[] bytes = intelligentMattressProtocol.getContent();
        DevDeviceStatusRequest devDeviceStatusRequest = new DevDeviceStatusRequest();
        // The frame's shared fields are copied in through parseCommon before the body is read.
        super.parseCommon(intelligentMattressProtocol, devDeviceStatusRequest);
        // Both status bytes are stored raw and signed; the content must have at least 2 bytes, or
        // bytes[1] throws.
        devDeviceStatusRequest.setDeviceStatus(bytes[0]);
        devDeviceStatusRequest.setConnectStatus(bytes[1]);
        return devDeviceStatusRequest;
    }
}
