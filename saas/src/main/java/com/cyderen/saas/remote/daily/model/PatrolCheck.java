/*
 * Records one patrol inspection: where it happened, given as building, floor and room names, what
 * was found, who recorded it and when, plus tenant and audit fields. There are only getters and
 * setters. Dates are written and read through Jackson in a fixed pattern and the GMT+8 zone.
 */
package com.cyderen.saas.remote.daily.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "巡回检查对象模型")
public class PatrolCheck {

    @ApiModelProperty(hidden = true)
    private Long id;
    @ApiModelProperty(value = "楼宇名称")
    private String buildingName;
    @ApiModelProperty(value = "楼层名称")
    private String floorName;
    @ApiModelProperty(value = "房间名")
    private String roomName;

    @ApiModelProperty(value = "内容")
    private String content;
    /**
     * employeeId has an annotation with no description, so it appears in the API documentation
     * without one. recorder holds a name beside it, and nothing here keeps the two in agreement.
     */
    @ApiModelProperty
    private Long employeeId;
    @ApiModelProperty(value = "记录人")
    private String recorder;

    /**
     * recordTime is documented and so takes client input, while createTime and updateTime are
     * hidden from the docs; nothing here fills one from another. All three are formatted in GMT+8,
     * so a value of 06:00 UTC is written as 14:00.
     */
    @ApiModelProperty(value = "记录时间")
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone = "GMT+8")
    private Date recordTime;

    /**
     * tenantId is hidden from the docs but is still read from JSON like any other property.
     */
    @ApiModelProperty(hidden = true)
    private Long tenantId;
    @ApiModelProperty(hidden = true)
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    /**
     * createBy and updateBy are Integer values while employeeId is Long, so an id copied from one
     * to the other must fit in an int.
     */
    @ApiModelProperty(hidden = true)
    private Integer createBy;
    @ApiModelProperty(value = "更新时间 yyyy/MM/dd", hidden = true)
    @JsonFormat(pattern = "yyyy/MM/dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;
    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    public Long getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getContent() {
        return content;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public String getRecorder() {
        return recorder;
    }

    public Date getRecordTime() {
        return recordTime;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateBy() {
        return updateBy;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBuildingName(final String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFloorName(final String floorName) {
        this.floorName = floorName;
    }

    public void setRoomName(final String roomName) {
        this.roomName = roomName;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setEmployeeId(final Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setRecorder(final String recorder) {
        this.recorder = recorder;
    }

    public void setRecordTime(final Date recordTime) {
        this.recordTime = recordTime;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(final Integer createBy) {
        this.createBy = createBy;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(final Integer updateBy) {
        this.updateBy = updateBy;
    }
}
