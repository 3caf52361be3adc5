/*
 * Records the firmware, algorithm and boot versions, MAC and SN that a device reports, and marks
 * it online. The stored device is found by SN, and an unknown SN raises InvalidRequestException
 * before anything is written.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.das.bean.Device;
import com.cyderen.das.enums.DeviceOnLineStatus;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.socket.parser.DevDeviceInfoParser;
import com.cyderen.das.socket.request.DevDeviceInfoRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;
import com.cyderen.das.util.SpringContextUtil;

public class DevDeviceInfoHandler implements RequestHandler {
    @Override
    public void handle(IntelligentMattressProtocol protocol) {
        DevDeviceInfoParser parser = new DevDeviceInfoParser();
        DevDeviceInfoRequest devDeviceInfoRequest = parser.parse(protocol);
        DeviceService deviceService = SpringContextUtil.getBean(DeviceService.class);
        Device device = deviceService.selectBySN(devDeviceInfoRequest.getSn());
        if (device == null) {
            throw new InvalidRequestException();
        }
        // A fresh Device holding only the reported fields and the stored id goes to
        // updateSelectiveById, so the row is matched by id and the reported SN is written back
        // with the other values.
        Device dbDevice = new Device();
        dbDevice.setFirmwareVersion(devDeviceInfoRequest.getFwVersion());
        dbDevice.setAlgVersion(devDeviceInfoRequest.getAlgVersion());
        dbDevice.setBootVersion(devDeviceInfoRequest.getBootVersion());
        dbDevice.setMac(devDeviceInfoRequest.getMac());
        dbDevice.setSerialNumber(devDeviceInfoRequest.getSn());
        dbDevice.setStatus(DeviceOnLineStatus.ON_LINE.getStatus());
        dbDevice.setId(device.getId());
        deviceService.updateSelectiveById(dbDevice);
    }
}
