/*
 * Handler mapped to type code "04" that only logs each body-sign request and stores nothing.
 */
package com.cyderen.das.socket.typehandler;

import com.cyderen.das.socket.request.DevBodySignRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToiletMatTypeHandler implements TypeHandler{

    private static final Logger log = LoggerFactory.getLogger(ToiletMatTypeHandler.class);

    @Override
    public void  handle(DevBodySignRequest request) {
        log.info("ToiletMatTypeHandler Do Nothing.");
    }
}
