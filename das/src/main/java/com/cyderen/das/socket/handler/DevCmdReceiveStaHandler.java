/*
 * Reacts to a device's command receive status. When the device reports ON, any upgrade record for
 * its SN still in WAIT state is handed to DeviceService.upgrade, and every other status is
 * ignored.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.common.enums.UpgradeTaskStatus;
import com.cyderen.das.bean.DeviceUpgradeRecord;
import com.cyderen.das.enums.DeviceReceiveStatus;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.service.DeviceUpgradeRecordService;
import com.cyderen.das.socket.parser.DevCmdReceiveStaParser;
import com.cyderen.das.socket.request.DevCmdReceiveStaRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;
import com.cyderen.das.util.SpringContextUtil;

public class DevCmdReceiveStaHandler implements RequestHandler {


    @Override
    public void handle(IntelligentMattressProtocol protocol) {
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);
        DeviceUpgradeRecordService upgradeRecordService = SpringContextUtil.getBean(DeviceUpgradeRecordService.class);

        DevCmdReceiveStaParser parser = new DevCmdReceiveStaParser();
        DevCmdReceiveStaRequest request = parser.parse(protocol);

        // 状态为ON时，若有等待中的升级记录则开始升级
        if (request.getStatus() == DeviceReceiveStatus.ON.getStatus()) {
            // Only a waiting record starts an upgrade, so a device that reports ON while no record
            // waits triggers nothing, and no record is created here.
            DeviceUpgradeRecord record = upgradeRecordService.selectBySn(request.getSn(), UpgradeTaskStatus.WAIT.getStatus());
            if (record != null) {
                deviceService.upgrade(record);
            }
        }
    }
}
