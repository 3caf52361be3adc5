/*
 * A body-sign report: sample number, device time (seconds), bed state, heart and breath rate,
 * the heart-rate calibration value and the motion level.
 */
package com.cyderen.das.socket.request;

/**
 * Only heartRateCal is a primitive, so it reads 0 when it was never set, while the boxed fields
 * read null.
 */
public class DevBodySignRequest extends BaseRequest {

    private Integer number;
    /**
     * The device's time in seconds, as a Long.
     */
    private Long time;
    private Byte bed;
    /**
     * A signed Byte, so a raw rate above 127 reads negative here; CalProcessProxy.calData takes it
     * with heartRateCal and masks its result back to 0-255.
     */
    private Byte heartRate;
    private Byte breathRate;
    /**
     * A short, the type that Cal_data takes as its calibration argument.
     */
    private short heartRateCal;
    private Byte motion;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Byte getBed() {
        return bed;
    }

    public void setBed(Byte bed) {
        this.bed = bed;
    }

    public Byte getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Byte heartRate) {
        this.heartRate = heartRate;
    }

    public Byte getBreathRate() {
        return breathRate;
    }

    public void setBreathRate(Byte breathRate) {
        this.breathRate = breathRate;
    }

    public short getHeartRateCal() {
        return heartRateCal;
    }

    public void setHeartRateCal(short heartRateCal) {
        this.heartRateCal = heartRateCal;
    }

    public Byte getMotion() {
        return motion;
    }

    public void setMotion(Byte motion) {
        this.motion = motion;
    }
}
