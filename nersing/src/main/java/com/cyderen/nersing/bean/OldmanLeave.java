/*
 * 老者请假记录 (oldman_leave 表) 的实体。
 */
package com.cyderen.nersing.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel("老者请假记录的对象模型")
public class OldmanLeave {

    @ApiModelProperty(hidden = true)
    private Long id;

    @ApiModelProperty(value = "请假开始时间，yyyy-MM-dd HH:mm:ss")
    @NotNull
    private Date beginTime;

    /**
     * Only presence is checked; no rule here requires endTime to be later than beginTime.
     */
    @ApiModelProperty(value = "请假预计结束时间，yyyy-MM-dd HH:mm:ss")
    @NotNull
    private Date endTime;

    @ApiModelProperty(value = "请假类型")
    private Integer type;

    /**
     * back is a Byte with no values defined here, and backTime is independent of it, so either can
     * be set without the other.
     */
    @ApiModelProperty(hidden = true)
    private Byte back;

    @ApiModelProperty(hidden = true)
    private Date backTime;

    @ApiModelProperty(value = "请假事由")
    private String remark;

    /**
     * employeeId and recorder are separate hidden fields, and nothing keeps them consistent with
     * each other.
     */
    @ApiModelProperty(hidden = true)
    private Long employeeId;

    @ApiModelProperty(hidden = true)
    private String recorder;

    /**
     * oldmanId is the only required id; tenantId is hidden and not validated, so an object passes
     * validation without one.
     */
    @ApiModelProperty(value = "老者id")
    @NotNull
    private Long oldmanId;

    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    /**
     * awayName and awayPhone are documented inputs with no format or presence check.
     */
    @ApiModelProperty(value = "接走人姓名")
    private String awayName;

    @ApiModelProperty(value = "接走人电话")
    private String awayPhone;

    /**
     * remandName and remandPhone are hidden from the documented model, so they stay null unless
     * set after binding.
     */
    @ApiModelProperty(hidden = true)
    private String remandName;

    @ApiModelProperty(hidden = true)
    private String remandPhone;

    /**
     * createTime has no default and stays null until something sets it.
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Byte getBack() {
        return back;
    }

    public void setBack(Byte back) {
        this.back = back;
    }

    public Date getBackTime() {
        return backTime;
    }

    public void setBackTime(Date backTime) {
        this.backTime = backTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getRecorder() {
        return recorder;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayPhone() {
        return awayPhone;
    }

    public void setAwayPhone(String awayPhone) {
        this.awayPhone = awayPhone;
    }

    public String getRemandName() {
        return remandName;
    }

    public void setRemandName(String remandName) {
        this.remandName = remandName;
    }

    public String getRemandPhone() {
        return remandPhone;
    }

    public void setRemandPhone(String remandPhone) {
        this.remandPhone = remandPhone;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
