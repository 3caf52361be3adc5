/*
 * The registry of connected devices: PackageDecoder binds each frame's SN to the channel it came
 * on, the server handler drops a channel when it closes, and the services look a device's channel
 * up by SN to send it commands (null when the device is not connected).
 */
package com.cyderen.das.socket.channel;

import io.netty.channel.Channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelMap {

    private static final Map<String, Channel> CHANNEL_MAP = new ConcurrentHashMap<>();

    public static void addSn(String sn, Channel channel) {
        CHANNEL_MAP.put(sn, channel);
    }

    public static Channel getChannelBySn(String sn) {
        return CHANNEL_MAP.get(sn);
    }

    public static void removeChannel(Channel channel) {
        CHANNEL_MAP.values().removeIf(c -> c == channel);
    }
}
