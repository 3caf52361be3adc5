/*
 * Base for the mattress protocol parsers. parseCommon copies the frame's command code into the
 * request's data header and its serial number into sn, so subclasses only decode their own content
 * bytes.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.das.socket.request.BaseRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public abstract class BaseRequestParser implements RequestParser{

    /**
     * Subclasses call this on a new request before filling in any fields from the frame content.
     */
    public void parseCommon(IntelligentMattressProtocol intelligentMattressProtocol,BaseRequest request) {
        request.setDataHeader(intelligentMattressProtocol.getCommandCode());
        request.setSn(intelligentMattressProtocol.getSn());
    }
}
