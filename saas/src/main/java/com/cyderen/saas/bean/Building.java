/*
 * Request and response model for a building: its name, orientation, room type and a list of
 * skipped trailing digits, plus tenant and audit fields that the API docs hide. Accessors store
 * and return values unchanged, so any numbering or parsing of skipNumber happens outside this
 * class.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * hidden = true only removes a field from the generated Swagger docs and is not a binding rule;
 * tenantId, number and the audit fields still have public setters.
 */
@ApiModel(value = "楼宇对象模型")
public class Building {

    /**
     * 楼宇ID
     */
    @ApiModelProperty(value = "楼宇ID", required = false)
    private Long id;

    /**
     * 机构ID
     */
    @ApiModelProperty(value = "机构ID", hidden = true)
    private Integer tenantId;

    /**
     * 楼宇名称
     */
    @ApiModelProperty(value = "楼宇名称", required = true)
    private String name;

    /**
     * 楼宇编号
     */
    @ApiModelProperty(value = "楼宇编号", hidden = true)
    private String number;

    /**
     * 跳过的尾号，使用逗号分隔
     */
    @ApiModelProperty(value = "跳过的尾号，使用逗号分隔")
    private String skipNumber;

    /**
     * 房间类型，1:单人床；2：双人床；3：三人床
     */
    @ApiModelProperty(value = "房间类型，1:单人床；2：双人床；3：三人床")
    private Integer roomType;

    /**
     * 1：朝南；2：朝北；3：朝西；4：朝东；
     */
    @ApiModelProperty(value = "1：朝南；2：朝北；3：朝西；4：朝东；", required = true)
    private Integer orientation;

    /**
     * 创建时间
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    /**
     * 创建人ID
     */
    @ApiModelProperty(hidden = true)
    private Integer createBy;

    /**
     * 更新时间
     */
    @ApiModelProperty(hidden = true)
    private Date updateTime;

    /**
     * 更新人ID
     */
    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    /**
     * id is Long while tenantId, createBy and updateBy are Integer; keep those types when mapping
     * to storage or to other beans.
     */
    public Long getId() {
        return id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * skipNumber is kept as the raw comma-separated text, e.g. "4,7"; no splitting, trimming or
     * de-duplication happens here, so "4,4" is stored as is.
     */
    public String getSkipNumber() {
        return skipNumber;
    }

    public Integer getRoomType() {
        return roomType;
    }

    public Integer getOrientation() {
        return orientation;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSkipNumber(String skipNumber) {
        this.skipNumber = skipNumber;
    }

    /**
     * The field docs give roomType as 1 to 3 and orientation as 1 to 4, but the setters accept any
     * Integer, including null and out-of-range values such as 5.
     */
    public void setRoomType(Integer roomType) {
        this.roomType = roomType;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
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
