/*
 * Carries one hand-ring reading (steps, heart rate and blood oxygen) plus the device identity
 * inherited from BaseInfo. Each value stays null until set, so a missing reading differs from
 * zero.
 */
package com.cyderen.das.dto;

public class DeviceHandRingRecordDTO extends BaseInfo{

    //步数
    private Integer step;
    //心率
    private Integer heartRate;
    //血氧
    private Integer bloodOxygen;

    public Integer getStep() {
        return step;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public Integer getBloodOxygen() {
        return bloodOxygen;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public void setBloodOxygen(Integer bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

}
