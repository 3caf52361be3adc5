/*
 * Handles body sign reports. commonHandle refreshes the device's online state and feeds its bed
 * flag into DevBedStatusHandler.bedOnOff. The report then goes to a TypeHandler chosen by the SN's
 * first two characters, so an SN starting with AB uses code AB.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.common.enums.DeviceType;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.das.bean.Device;
import com.cyderen.das.dto.HeartBeat;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.socket.parser.DevBodySignParser;
import com.cyderen.das.socket.request.DevBodySignRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;
import com.cyderen.das.socket.typehandler.TypeHandler;
import com.cyderen.das.socket.typehandler.TypeHandlerFactory;
import com.cyderen.das.util.SpringContextUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DevBodySignHandler implements RequestHandler {

    private static final Logger log = LoggerFactory.getLogger(DevBodySignHandler.class);

    @Override
    public void handle(IntelligentMattressProtocol protocol) {
        DevBodySignParser parser = new DevBodySignParser();
        DevBodySignRequest request = parser.parse(protocol);

        commonHandle(request);

        String code = request.getSn().substring(0, 2);
        TypeHandler typeHandler = TypeHandlerFactory.getHandler(code);
        // An unknown code is only logged, and by this point the common handling has already run.
        if (typeHandler == null) {
            log.debug("type code:" + code);
            log.warn("找不到code为{}的类型处理器.", code);
        } else {
            typeHandler.handle(request);
        }
    }

    public void commonHandle(DevBodySignRequest request) {
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);

        Device device = deviceService.selectBySN(request.getSn());

        // The heartbeat is sent before the null check, so an SN with no device record still
        // updates online status before InvalidRequestException is thrown. That exception also
        // keeps the type handler in handle from running.
        HeartBeat heartBeat = new HeartBeat();
        heartBeat.setDev(DeviceType.getTypeFromMattSn(request.getSn()));
        heartBeat.setTitle(request.getSn());
        deviceService.onOffLine(heartBeat);

        if (device == null) {
            throw new InvalidRequestException();
        }

        log.debug("Body Sign:oldmanId[{}],bed[{}],device_tenantId[{}]", device.getOldmanId(), request.getBed(), device.getTenantId());

        Byte newStatus = request.getBed();
        DevBedStatusHandler.bedOnOff(newStatus, device);

    }
}
