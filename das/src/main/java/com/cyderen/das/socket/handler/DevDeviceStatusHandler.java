/*
 * Treats a device status report as a heartbeat, passing its SN to DeviceService.onOffLine to keep
 * the device's online state current.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.common.enums.DeviceType;
import com.cyderen.das.dto.HeartBeat;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.socket.parser.DevDeviceStatusParser;
import com.cyderen.das.socket.request.DevDeviceStatusRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;
import com.cyderen.das.util.SpringContextUtil;

public class DevDeviceStatusHandler implements RequestHandler {


    @Override
    public void handle(IntelligentMattressProtocol protocol) {
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);
        DevDeviceStatusParser parser = new DevDeviceStatusParser();
        DevDeviceStatusRequest devDeviceStatusRequest = parser.parse(protocol);

        HeartBeat heartBeat = new HeartBeat();
        // The type here is always MATTRESS, whereas DevBodySignHandler derives the type from the
        // SN.
        heartBeat.setDev(DeviceType.MATTRESS.getType());
        heartBeat.setTitle(devDeviceStatusRequest.getSn());
        deviceService.onOffLine(heartBeat);
    }
}
