/*
 * Request and response model for one floor of a building, with Swagger annotations deciding which
 * fields appear in the generated API docs. The building link, building name and audit fields are
 * marked hidden there, but hidden only affects the docs: Jackson still reads and writes them
 * through the public getters and setters, so a client can send them unless the calling code
 * overwrites them.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("楼层对象模型")
public class Floor {
    /**
     * required = false lets create requests leave the id out.
     */
    @ApiModelProperty(value = "楼层对象ID", required = false)
    private Long id;

    @ApiModelProperty(value = "楼层名称")
    private String name;

    @ApiModelProperty(hidden = true)
    private Long buildingId;

    @ApiModelProperty(hidden = true)
    private String buildingName;

    /**
     * Room count and starting room number are stored as plain Integers; nothing here derives room
     * numbers from them or checks that they are positive.
     */
    @ApiModelProperty(value = "房间数量")
    private Integer roomNumber;

    @ApiModelProperty(value = "起始房号")
    private Integer beginNo;

    @ApiModelProperty(hidden = true)
    private Date createTime;

    @ApiModelProperty(hidden = true)
    private Integer createBy;

    @ApiModelProperty(hidden = true)
    private Date updateTime;

    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    /**
     * Unlike the other bookkeeping fields it carries no annotation, so it is listed in the Swagger
     * model with no description.
     */
    private Integer tenantId;


    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Integer getRoomNumber() {
        return roomNumber;
    }

    public Integer getBeginNo() {
        return beginNo;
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

    public Integer getTenantId() {
        return tenantId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setBuildingId(final Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(final String buildingName) {
        this.buildingName = buildingName;
    }

    public void setRoomNumber(final Integer roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setBeginNo(final Integer beginNo) {
        this.beginNo = beginNo;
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

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }
}
