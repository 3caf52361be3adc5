/*
 * Contract for handlers that each process one parsed device protocol frame.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public interface RequestHandler {

    public void handle(IntelligentMattressProtocol protocol);
}
