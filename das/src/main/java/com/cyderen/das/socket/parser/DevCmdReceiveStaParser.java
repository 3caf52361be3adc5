/*
 * Decodes a command-receive status frame. The first content byte is stored as the status after the
 * common header and serial number are copied. Empty content throws ArrayIndexOutOfBoundsException.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.das.socket.request.DevCmdReceiveStaRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public class DevCmdReceiveStaParser extends BaseRequestParser {

    @Override
    public DevCmdReceiveStaRequest parse(IntelligentMattressProtocol intelligentMattressProtocol) {
        byte[] bytes = intelligentMattressProtocol.getContent();
        DevCmdReceiveStaRequest devCmdReceiveStaRequest = new DevCmdReceiveStaRequest();
        super.parseCommon(intelligentMattressProtocol,devCmdReceiveStaRequest);
        devCmdReceiveStaRequest.setStatus(bytes[0]);
        return devCmdReceiveStaRequest;
    }
}
