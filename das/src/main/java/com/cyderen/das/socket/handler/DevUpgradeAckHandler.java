/*
 * Drives a firmware upgrade from device acknowledgements. Each ACK is logged with its SN and
 * status, and then either more package data is sent or the upgrade is ended.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.common.enums.DeviceUpgradeStatus;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.socket.parser.DevUpgradeAckParser;
import com.cyderen.das.socket.request.DevUpgradeAckRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;
import com.cyderen.das.util.SpringContextUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DevUpgradeAckHandler implements RequestHandler {

    private static final Logger log = LoggerFactory.getLogger(DevUpgradeAckHandler.class);

    @Override
    public void handle(IntelligentMattressProtocol protocol) {
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);

        DevUpgradeAckParser parser = new DevUpgradeAckParser();
        DevUpgradeAckRequest request = parser.parse(protocol);

        log.debug("收到设备[{}]升级的ACK，状态为:{}", request.getSn(), request.getStatus());

        // BEGIN, RETRY and NORMAL mean the transfer continues, so DeviceService.sendPackage gets
        // the request. Any other status, including values it does not recognise, goes to
        // endUpgrade.
        if (request.getStatus() == DeviceUpgradeStatus.BEGIN.getStatus()
                || request.getStatus() == DeviceUpgradeStatus.RETRY.getStatus()
                || request.getStatus() == DeviceUpgradeStatus.NORMAL.getStatus()) {
            deviceService.sendPackage(request);
        } else {
            deviceService.endUpgrade(request);
        }

    }
}
