/*
 * Event details: SOS availability, distance from the gateway and the gateway's MAC.
 */
package com.cyderen.das.dto;

/**
 * 事件详情对象模型
 */
public class EventDetail {

    //SOS按钮状态0表示SOS不可用，1表示SOS可用
    private int SOS;
    //目标与网关的距离（单位M）
    private String distance;
    //网关mac
    private String gatewayMac;

    /**
     * Reads 0 until set, since the field is a primitive int; per its comment 0 means SOS is
     * unavailable.
     */
    public int getSOS() {
        return SOS;
    }

    public String getDistance() {
        return distance;
    }

    public String getGatewayMac() {
        return gatewayMac;
    }

    public void setSOS(int SOS) {
        this.SOS = SOS;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGatewayMac(String gatewayMac) {
        this.gatewayMac = gatewayMac;
    }
}
