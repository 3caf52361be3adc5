/*
 * Holds one patrol check record as a mutable bean and describes it to Swagger. Only buildingName,
 * floorName, roomName and content appear in the generated API documentation. id, employeeId,
 * recoder, tenantId and the audit fields are marked hidden, which affects only that documentation,
 * so all of them stay readable and writable through their accessors. Every field is a wrapper or
 * reference and starts null.
 */
package com.cyderen.nersing.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * value sets the model name that Swagger shows for this class.
 */
@ApiModel(value = "巡回检查对象模型")
public class PatrolCheck {
    /**
     * 检查记录主键
     */
    @ApiModelProperty(hidden = true)
    private Long id;

    /**
     * 楼宇名称
     */
    @ApiModelProperty(value = "楼宇名称")
    private String buildingName;

    /**
     * 楼层名称
     */
    @ApiModelProperty(value = "楼层名称")
    private String floorName;

    /**
     * 房间名
     */
    @ApiModelProperty(value = "房间名")
    private String roomName;

    /**
     * 内容
     */
    @ApiModelProperty(value = "内容")
    private String content;

    /**
     * 员工ID
     */
    @ApiModelProperty(hidden = true)
    private Long employeeId;

    /**
     * 记录人
     */
    @ApiModelProperty(hidden = true)
    private String recoder;

    /**
     * 组织ID
     */
    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    /**
     * 创建时间
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    /**
     * 创建者
     */
    @ApiModelProperty(hidden = true)
    private Integer createBy;

    /**
     * 更新时间
     */
    @ApiModelProperty(hidden = true)
    private Date updateTime;

    /**
     * 更新者
     */
    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    public Long getId() {
        return id;
    }

    /**
     * The building, floor and room names are free text stored as given; nothing ties them to each
     * other or to any other record.
     */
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

    /**
     * employeeId is a Long, the same type as Employee's id, but nothing here checks that the two
     * agree.
     */
    public Long getEmployeeId() {
        return employeeId;
    }

    /**
     * The field and accessors are spelled recoder, so bean tools and JSON mappers that follow
     * accessor names expose a property named recoder.
     */
    public String getRecoder() {
        return recoder;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    /**
     * Returns the stored Date itself, so changes made through it also change this record.
     */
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setRecoder(String recoder) {
        this.recoder = recoder;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }
}
