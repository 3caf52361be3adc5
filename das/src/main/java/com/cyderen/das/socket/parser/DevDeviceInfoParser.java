package com.cyderen.das.socket.parser;

import com.cyderen.common.util.ByteUtils;
import com.cyderen.das.socket.request.DevDeviceInfoRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public class DevDeviceInfoParser extends BaseRequestParser {

    @Override
    public DevDeviceInfoRequest parse(IntelligentMattressProtocol intelligentMattressProtocol) {
        byte[] bytes = intelligentMattressProtocol.getContent();
        DevDeviceInfoRequest devDeviceInfoRequest = new DevDeviceInfoRequest();
        super.parseCommon(intelligentMattressProtocol,devDeviceInfoRequest);
        devDeviceInfoRequest.setAlgVersion(ByteUtils.bytes2AsciiString(bytes,8,8));      //algorithm version ,same below
        devDeviceInfoRequest.setBodySignFreq(bytes[156]);              //body sign sending frequency 10s~60s,same below
        devDeviceInfoRequest.setBootVersion(ByteUtils.bytes2AsciiString(bytes,16,8));        //bootloader version
        devDeviceInfoRequest.setCalibration(bytes[153]);                     //0,fatory calibration no started; 1,fatory calibration started ；same below
        devDeviceInfoRequest.setDeviceEnable(bytes[154]);                 //0,not enable;1,enable,same below
        devDeviceInfoRequest.setFwVersion(ByteUtils.bytes2AsciiString(bytes,0,8));           //firmware version
        devDeviceInfoRequest.setMac(ByteUtils.bytes2AsciiString(bytes,141,12));                    //mac address
        String bitString = ByteUtils.getBitString(bytes[157]);
        int netEnableBits = Integer.parseInt(bitString);
        byte ethernet = 0;   //eth
        byte mobile = 0; // G
        byte wifi = 0;
        if(netEnableBits>=100){
            ethernet = 1;
            netEnableBits = netEnableBits-100;
        }
        if(netEnableBits >= 10){
            mobile = 1;
            netEnableBits = netEnableBits-10;
        }
        if(netEnableBits>=1){
            wifi = 1;
        }

        ///enable network 0,not enable;1,enable bit0 WiFi BIT1 G BIT2 ETH
        devDeviceInfoRequest.setNetEableEthernet(ethernet);

        devDeviceInfoRequest.setNetEableMobile(mobile);

        devDeviceInfoRequest.setNetEableWifi(wifi);

        devDeviceInfoRequest.setRawDataEnable(bytes[155]);           //enable the raw data ，0x00,not enable；  0x01,enable；same below

        devDeviceInfoRequest.setSocketAIp(ByteUtils.bytes2AsciiString(bytes,88,50));
        devDeviceInfoRequest.setSocketALen(bytes[140]);
        byte[] socketAPortBytes = new byte[2];
        System.arraycopy(bytes, 138, socketAPortBytes, 0, socketAPortBytes.length);
        devDeviceInfoRequest.setSocketAPort(ByteUtils.bytesHexToShort(socketAPortBytes));

        devDeviceInfoRequest.setSocketAUsingIp(ByteUtils.bytes2AsciiString(bytes,35,50));                     //socket A using ip address
        devDeviceInfoRequest.setSocketAUsingLen(bytes[87]);           //socket A using ip address length
        byte[] socketAUsingPortBytes = new byte[2];
        System.arraycopy(bytes, 85, socketAUsingPortBytes, 0, socketAUsingPortBytes.length);
        devDeviceInfoRequest.setSocketAUsingPort(ByteUtils.bytesHexToShort(socketAUsingPortBytes));                //socket A using port
        devDeviceInfoRequest.setUpgradeFlag(bytes[34]);               //0,no need to upgrade；1,need to upgrade
        return devDeviceInfoRequest;
    }
}
