/*
 * Extends the Oldman record with monitoring readings for one bed on the health-data home page:
 * heart and breathing rates, sleep, bed presence, toilet visits and seconds without turning. Heart
 * rate, breathing rate and the no-turn time each carry an error flag. getTotalError ORs the three
 * flags, and getBgColor builds on that result, so the flags must be filled in before a colour is
 * read. Both are computed getters, so a serializer that reads getters emits them as totalError and
 * bgColor beside the stored fields.
 */
package com.cyderen.saas.remote.daily.model;

import com.cyderen.common.util.DateUtil;
import com.cyderen.saas.mapper.Oldman;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.time.DateUtils;

@ApiModel(value = "健康数据首页的长者指标对象模型")
public class IndexOldmanBlockVO extends Oldman {

    /**
     * The three error flags start as Boolean.FALSE, so a block whose readings were never checked
     * counts as not alarming in getTotalError.
     */
    @ApiModelProperty(value = "心率")
    private Integer heartRate;
    /** 当前的心率数值是否异常，报警 */
    private Boolean heartRateError = Boolean.FALSE;

    /**
     * breathRate and breathRateError are paired like heartRate and its flag; only the flag feeds
     * getTotalError.
     */
    private Integer breathRate;
    @ApiModelProperty(value = "心率")
    private Boolean breathRateError = Boolean.FALSE;

    @ApiModelProperty(value = "睡眠质量")
    private Long sleepTime;
    @ApiModelProperty(value = "在离床状态")
    private Integer bedStatus;
    @ApiModelProperty(value = "如厕次数")
    private Integer toiletTimes;
    @ApiModelProperty(value = "平均如厕时长")
    private Integer toiletPeriod;

    @ApiModelProperty(value = "床位名")
    private String bedNumber;
    @ApiModelProperty(value = "床位ID")
    private Long bedId;

    @ApiModelProperty(value = "未翻身时长，单位s")
    private Long wfsSeconds;
    @ApiModelProperty(value = "未翻身时长的错误报警")
    private Boolean wfsError = Boolean.FALSE;


    @ApiModelProperty(value = "总的报警指标，只要有一个指标告警，该数值为true")
    public Boolean getTotalError() {
        // Toilet, sleep and bed-status values never raise the total; only heart rate, breathing
        // rate and the no-turn time do.
        return heartRateError || breathRateError || wfsError;
    }

    @ApiModelProperty(value = "获取背景颜色，1：绿色；2：蓝色；3：报警;0:空床")
    public int getBgColor() {
        // A block with no Oldman id is treated as an empty bed and returns 0 before any flag or
        // date is looked at, so an empty bed never shows as an alarm.
        if (super.getId() == null) return 0;
        if (getTotalError()) {
            return 3;
        }

        // An alarm takes priority over the check-in test. Otherwise DateUtils.isSameDay compares
        // calendar days only: a check-in earlier on the same day as DateUtil.now() gives 1, and
        // one on any earlier day gives 2. It rejects a null date, so an occupied block needs a
        // check-in time.
        if (DateUtils.isSameDay(DateUtil.now(), getCheckInTime())) {
            return 1;
        } else {
            return 2;
        }
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public Boolean getHeartRateError() {
        return heartRateError;
    }

    public Integer getBreathRate() {
        return breathRate;
    }

    public Boolean getBreathRateError() {
        return breathRateError;
    }

    public Long getSleepTime() {
        return sleepTime;
    }

    public Integer getBedStatus() {
        return bedStatus;
    }

    public Integer getToiletTimes() {
        return toiletTimes;
    }

    public Integer getToiletPeriod() {
        return toiletPeriod;
    }

    public String getBedNumber() {
        return bedNumber;
    }

    public Long getBedId() {
        return bedId;
    }

    public Long getWfsSeconds() {
        return wfsSeconds;
    }

    public Boolean getWfsError() {
        return wfsError;
    }

    public void setHeartRate(final Integer heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeartRateError(final Boolean heartRateError) {
        this.heartRateError = heartRateError;
    }

    public void setBreathRate(final Integer breathRate) {
        this.breathRate = breathRate;
    }

    public void setBreathRateError(final Boolean breathRateError) {
        this.breathRateError = breathRateError;
    }

    public void setSleepTime(final Long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setBedStatus(final Integer bedStatus) {
        this.bedStatus = bedStatus;
    }

    public void setToiletTimes(final Integer toiletTimes) {
        this.toiletTimes = toiletTimes;
    }

    public void setToiletPeriod(final Integer toiletPeriod) {
        this.toiletPeriod = toiletPeriod;
    }

    public void setBedNumber(final String bedNumber) {
        this.bedNumber = bedNumber;
    }

    public void setBedId(final Long bedId) {
        this.bedId = bedId;
    }

    public void setWfsSeconds(final Long wfsSeconds) {
        this.wfsSeconds = wfsSeconds;
    }

    public void setWfsError(final Boolean wfsError) {
        this.wfsError = wfsError;
    }
}
