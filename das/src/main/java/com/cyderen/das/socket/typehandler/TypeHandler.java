/*
 * Contract for per-device-type processing of decoded body-sign requests.
 */
package com.cyderen.das.socket.typehandler;

import com.cyderen.das.socket.request.DevBodySignRequest;

public interface TypeHandler {

    void  handle(DevBodySignRequest request);

}
