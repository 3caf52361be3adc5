/*
 * Takes a device's reply to upgrade data info, logs the package length it reports and stores that
 * length against the device's SN through DeviceService.savePackageLength.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.das.service.DeviceService;
import com.cyderen.das.socket.parser.DevUpgradeDataInfoAckParser;
import com.cyderen.das.socket.request.DevUpgradeDataInfoAckRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;
import com.cyderen.das.util.SpringContextUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DevUpgradeDataInfoAckHandler implements RequestHandler {
    private static final Logger log = LoggerFactory.getLogger(DevUpgradeDataInfoAckHandler.class);

    @Override
    public void handle(IntelligentMattressProtocol protocol) {
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);

        DevUpgradeDataInfoAckParser parser = new DevUpgradeDataInfoAckParser();
        DevUpgradeDataInfoAckRequest request = parser.parse(protocol);

        // The length is kept as the parsed short and passed on unchanged.
        short length = request.getPackageLength();
        log.debug("收到设备[{}]升级包长度为:{}", request.getSn(), length);
        deviceService.savePackageLength(request.getSn(), length);
    }
}
