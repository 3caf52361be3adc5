/*
 * Answers a device's time sync request. It sends the current Unix time in seconds back on the
 * channel registered for the device's SN, as command 0x84 with an 8-byte payload.
 */
package com.cyderen.das.socket.handler;

import com.cyderen.common.util.ByteUtils;
import com.cyderen.das.socket.channel.ChannelMap;
import com.cyderen.das.socket.parser.DevSyncTimeReqParser;
import com.cyderen.das.socket.request.DevSyncTimeReqRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

import io.netty.channel.Channel;

import java.util.Date;

public class DevSyncTimeReqHandler implements RequestHandler{

    @Override
    public void handle(IntelligentMattressProtocol protocol) {
        DevSyncTimeReqParser parser = new DevSyncTimeReqParser();
        DevSyncTimeReqRequest request = parser.parse(protocol);
        String sn = request.getSn();
        Channel channel = ChannelMap.getChannelBySn(sn);
        Long time = new Date().getTime() / 1000;
        String timeHex = Long.toHexString(time);
        // Bytes 0 to 3 stay zero. The seconds value is turned into hex, converted by
        // ByteUtils.hexStringToByte and copied in from index 4, so an 8-digit hex value fills the
        // four tail bytes exactly.
        byte[] allTimeBytes = new byte[8];
        allTimeBytes[1] = 0;
        allTimeBytes[2] = 0;
        allTimeBytes[3] = 0;
        allTimeBytes[4] = 0;
        byte[] timeBytes = ByteUtils.hexStringToByte(timeHex);
        System.arraycopy(timeBytes, 0, allTimeBytes, 4, timeBytes.length);

        IntelligentMattressProtocol response = new IntelligentMattressProtocol(sn, (byte) 0x84, allTimeBytes);
        channel.writeAndFlush(response.toSerReqBytes());
    }
}
