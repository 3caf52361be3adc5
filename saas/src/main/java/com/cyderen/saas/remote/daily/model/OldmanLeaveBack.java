/*
 * Carries the input for confirming that a resident has returned from leave. id selects the leave
 * record, and the other values share their names with fields of OldManLeave.
 */
package com.cyderen.saas.remote.daily.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "老者确认归院的对象模型")
public class OldmanLeaveBack {

    @ApiModelProperty(value = "请假id")
    private Long id;
    /**
     * backTime arrives as text in yyyy/MM/dd HH:mm:ss rather than as a Date. Converting it, and
     * rejecting a malformed value, happens wherever this object is consumed.
     */
    @ApiModelProperty(value = "归院时间 yyyy/MM/dd HH:mm:ss")
    private String backTime;
    @ApiModelProperty(value = "送回人")
    private String remandName;
    @ApiModelProperty(value = "送回人手机号")
    private String remandPhone;
    /**
     * billingDays is supplied by the caller rather than derived here.
     */
    @ApiModelProperty(value = "计费天数")
    private Integer billingDays;

    public Long getId() {
        return id;
    }

    public String getBackTime() {
        return backTime;
    }

    public String getRemandName() {
        return remandName;
    }

    public String getRemandPhone() {
        return remandPhone;
    }

    public Integer getBillingDays() {
        return billingDays;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBackTime(final String backTime) {
        this.backTime = backTime;
    }

    public void setRemandName(final String remandName) {
        this.remandName = remandName;
    }

    public void setRemandPhone(final String remandPhone) {
        this.remandPhone = remandPhone;
    }

    public void setBillingDays(final Integer billingDays) {
        this.billingDays = billingDays;
    }
}
