/*
 * Dispatches an incoming frame to the RequestHandler that RequestHandlerFactory returns for its
 * command code, and logs the code first.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestHandlerProxy {

    private static final Logger log = LoggerFactory.getLogger(RequestHandlerProxy.class);

    public static void handle(IntelligentMattressProtocol protocol) {
        RequestHandler handler = RequestHandlerFactory.getHandler(protocol.getCommandCode());

        // Command code 0 is rejected with UnSupportedOptException, although the handler lookup has
        // already run.
        if (protocol.getCommandCode() == (byte) 0) {
            throw new UnSupportedOptException("不支持该操作代码.");
        }


        log.info("Handler:{}", protocol.getCommandCode());
        //真正的处理器
        handler.handle(protocol);
    }
}
