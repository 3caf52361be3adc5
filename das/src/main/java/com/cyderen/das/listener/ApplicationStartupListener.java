/*
 * Starts the mattress socket server on the netty.port port once Spring reports the application
 * ready.
 */
package com.cyderen.das.listener;

import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.das.socket.server.IntelligentMattressServer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
public class ApplicationStartupListener implements ApplicationListener<ApplicationReadyEvent> {

    /**
     * Must resolve to an int, or context startup fails.
     */
    @Value("${netty.port}")
    private int port;

    @Override
    public void onApplicationEvent(ApplicationReadyEvent applicationReadyEvent) {
        IntelligentMattressServer server = new IntelligentMattressServer(port);
        try {
            server.start();
        }catch (Exception e){
            // Any failure from start is rethrown as UnSupportedOptException without the original
            // exception as its cause.
            throw new UnSupportedOptException();
        }
    }
}
