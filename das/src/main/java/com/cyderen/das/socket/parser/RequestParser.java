/*
 * Contract for turning a received mattress protocol frame into a typed request object.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.das.socket.request.BaseRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public interface RequestParser {
    /**
     * 解析
     */
    BaseRequest parse(IntelligentMattressProtocol intelligentMattressProtocol);
}
