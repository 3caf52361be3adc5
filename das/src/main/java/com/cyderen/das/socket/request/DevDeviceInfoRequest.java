/*
 * A device-info report: versions, MAC, socket A addresses, calibration and the enable flags.
 * The network flags keep the callers' spelling (NetEable).
 */
package com.cyderen.das.socket.request;

/**
 * Only fwVersion, algVersion, bootVersion and mac have getters; every other field can be set but
 * not read through this class.
 */
public class DevDeviceInfoRequest extends BaseRequest {

    private String fwVersion;
    private String algVersion;
    private String bootVersion;
    private String mac;
    /**
     * The byte fields hold raw signed values, so a flag or length above 127 reads negative.
     */
    private byte upgradeFlag;
    /**
     * Two address sets are kept side by side, socketAUsing* and socketA*, each with its own IP
     * string, port and length.
     */
    private String socketAUsingIp;
    /**
     * The ports are ints, which hold the full 0-65535 range that a short would wrap.
     */
    private int socketAUsingPort;
    private byte socketAUsingLen;
    private String socketAIp;
    private int socketAPort;
    private byte socketALen;
    private byte calibration;
    private byte deviceEnable;
    private byte rawDataEnable;
    /**
     * bodySignFreq is a single byte; the class gives it no unit.
     */
    private byte bodySignFreq;
    private byte netEableWifi;
    private byte netEableMobile;
    private byte netEableEthernet;

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public String getAlgVersion() {
        return algVersion;
    }

    public void setAlgVersion(String algVersion) {
        this.algVersion = algVersion;
    }

    public String getBootVersion() {
        return bootVersion;
    }

    public void setBootVersion(String bootVersion) {
        this.bootVersion = bootVersion;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setUpgradeFlag(byte upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public void setSocketAUsingIp(String socketAUsingIp) {
        this.socketAUsingIp = socketAUsingIp;
    }

    public void setSocketAUsingPort(int socketAUsingPort) {
        this.socketAUsingPort = socketAUsingPort;
    }

    public void setSocketAUsingLen(byte socketAUsingLen) {
        this.socketAUsingLen = socketAUsingLen;
    }

    public void setSocketAIp(String socketAIp) {
        this.socketAIp = socketAIp;
    }

    public void setSocketAPort(int socketAPort) {
        this.socketAPort = socketAPort;
    }

    public void setSocketALen(byte socketALen) {
        this.socketALen = socketALen;
    }

    public void setCalibration(byte calibration) {
        this.calibration = calibration;
    }

    public void setDeviceEnable(byte deviceEnable) {
        this.deviceEnable = deviceEnable;
    }

    public void setRawDataEnable(byte rawDataEnable) {
        this.rawDataEnable = rawDataEnable;
    }

    public void setBodySignFreq(byte bodySignFreq) {
        this.bodySignFreq = bodySignFreq;
    }

    public void setNetEableWifi(byte netEableWifi) {
        this.netEableWifi = netEableWifi;
    }

    public void setNetEableMobile(byte netEableMobile) {
        this.netEableMobile = netEableMobile;
    }

    public void setNetEableEthernet(byte netEableEthernet) {
        this.netEableEthernet = netEableEthernet;
    }
}
