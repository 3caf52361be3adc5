/*
 * Carries one leave-of-absence record for a resident: when the leave starts, when return is
 * expected, any extensions, whether and when the resident came back, who took and returned them,
 * and the resulting duration and billing days. It has plain fields with getters and setters, and
 * nothing here checks one value against another. Rules such as delayCount agreeing with delayTime,
 * or billingDays existing only after return, are kept by whoever fills the object. OldmanLeaveBack
 * carries the subset of these fields supplied when a return is confirmed.
 */
package com.cyderen.saas.remote.daily.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "请假记录对象模型")
public class OldManLeave {

    /**
     * hidden = true only drops a field from the generated API documentation. Jackson still reads
     * and writes it, so id, delayTime, back and the other hidden fields still appear in JSON.
     */
    @ApiModelProperty(hidden = true)
    private Long id;
    /**
     * All Date fields here use the same pattern pinned to GMT+8, so a value is written and parsed
     * in that zone whatever the server's default zone is. For example, 01:30 UTC is written as
     * 09:30 of the same day.
     */
    @ApiModelProperty(value = "请假开始时间，yyyy/MM/dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone = "GMT+8")
    private Date beginTime;
    @ApiModelProperty(value = "请假预计结束时间，yyyy/MM/dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone = "GMT+8")
    private Date endTime;
    @ApiModelProperty(value = "请假延迟时间，yyyy/MM/dd HH:mm:ss 请假延迟时间，当没有延迟时，使用的是预期归院时间，delay_count等于0；当设置过延迟时间了，那么delay_count一定大于0", hidden = true)
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone = "GMT+8")
    private Date delayTime;
    @ApiModelProperty(value = "请假延迟次数", hidden = true)
    private Integer delayCount;
    @ApiModelProperty(value = "请假类型", hidden = true)
    private Integer type;
    /**
     * back is a Byte flag, so 0 and 1 are compared as numbers rather than as booleans. backTime
     * holds the actual return, which exists only once back is 1.
     */
    @ApiModelProperty(value = "是否已经归院。0：未归院；1：已归院", hidden = true)
    private Byte back;
    @ApiModelProperty(value = "实际归院时间，yyyy/MM/dd HH:mm:ss", hidden = true)
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone = "GMT+8")
    private Date backTime;
    @ApiModelProperty("请假事由")
    private String remark;
    @ApiModelProperty(value = "记录人/员工ID")
    private Long employeeId;
    @ApiModelProperty(value = "记录人")
    private String recorder;
    /**
     * oldmanName, oldmanIdCard, oldmanSex and oldmanBed sit beside oldmanId as separate fields.
     * Nothing in this class ties them to it, so changing the id does not refresh them.
     */
    @ApiModelProperty(value = "老者id")
    private Long oldmanId;
    @ApiModelProperty(value = "老者姓名")
    private String oldmanName;
    @ApiModelProperty(value = "老者身份证号")
    private String oldmanIdCard;
    @ApiModelProperty(value = "老者性别")
    private Integer oldmanSex;
    @ApiModelProperty(value = "老者床位信息")
    private String oldmanBed;

    @ApiModelProperty(value = "机构id", hidden = true)
    private Long tenantId;
    /**
     * awayName and awayPhone record who took the resident out. remandName and remandPhone are
     * hidden from the docs; they record who brought the resident back and share their names with
     * fields of OldmanLeaveBack.
     */
    @ApiModelProperty(value = "接走人姓名")
    private String awayName;
    @ApiModelProperty(value = "接走人电话")
    private String awayPhone;
    @ApiModelProperty(value = "送回人姓名", hidden = true)
    private String remandName;
    @ApiModelProperty(value = "送回人电话", hidden = true)
    private String remandPhone;
    /**
     * leaveLength is in milliseconds and is only stored here, never computed. One full day is
     * 86,400,000 and a 36-hour leave is 129,600,000.
     */
    @ApiModelProperty(value = "请假时间长度，当没有归院时，按预计返回时间计算；当已经归院了，按实际归院时间计算，单位 ms", hidden = true)
    private Long leaveLength;
    /**
     * billingDays is a whole-day count set from outside. This class keeps no link between it and
     * leaveLength.
     */
    @ApiModelProperty(value = "计费天数，确认归院后才有值", hidden = true)
    private Integer billingDays;

    public Long getId() {
        return id;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getDelayTime() {
        return delayTime;
    }

    public Integer getDelayCount() {
        return delayCount;
    }

    public Integer getType() {
        return type;
    }

    public Byte getBack() {
        return back;
    }

    public Date getBackTime() {
        return backTime;
    }

    public String getRemark() {
        return remark;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public String getRecorder() {
        return recorder;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public String getOldmanIdCard() {
        return oldmanIdCard;
    }

    public Integer getOldmanSex() {
        return oldmanSex;
    }

    public String getOldmanBed() {
        return oldmanBed;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getAwayPhone() {
        return awayPhone;
    }

    public String getRemandName() {
        return remandName;
    }

    public String getRemandPhone() {
        return remandPhone;
    }

    public Long getLeaveLength() {
        return leaveLength;
    }

    public Integer getBillingDays() {
        return billingDays;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBeginTime(final Date beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    public void setDelayTime(final Date delayTime) {
        this.delayTime = delayTime;
    }

    public void setDelayCount(final Integer delayCount) {
        this.delayCount = delayCount;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setBack(final Byte back) {
        this.back = back;
    }

    public void setBackTime(final Date backTime) {
        this.backTime = backTime;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setEmployeeId(final Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setRecorder(final String recorder) {
        this.recorder = recorder;
    }

    public void setOldmanId(final Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setOldmanName(final String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setOldmanIdCard(final String oldmanIdCard) {
        this.oldmanIdCard = oldmanIdCard;
    }

    public void setOldmanSex(final Integer oldmanSex) {
        this.oldmanSex = oldmanSex;
    }

    public void setOldmanBed(final String oldmanBed) {
        this.oldmanBed = oldmanBed;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setAwayName(final String awayName) {
        this.awayName = awayName;
    }

    public void setAwayPhone(final String awayPhone) {
        this.awayPhone = awayPhone;
    }

    public void setRemandName(final String remandName) {
        this.remandName = remandName;
    }

    public void setRemandPhone(final String remandPhone) {
        this.remandPhone = remandPhone;
    }

    public void setLeaveLength(final Long leaveLength) {
        this.leaveLength = leaveLength;
    }

    public void setBillingDays(final Integer billingDays) {
        this.billingDays = billingDays;
    }
}
