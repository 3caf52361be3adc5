/*
 * Room model for the API description and data transfer. It holds the room's identifiers, number,
 * bed-type and orientation codes, occupancy count, audit fields and a begin/end bed-number pair,
 * with plain accessors and no logic. Fields marked hidden are left out only of the generated
 * Swagger docs; JSON binding can still fill them, since @ApiModelProperty does not affect
 * deserialization.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("房间的对象模型")
public class Room {
    private Long id;
    
    @ApiModelProperty(value = "楼宇ID", hidden=true)
    private Long buildingId;
    
    @ApiModelProperty("楼层ID")
    private Long floorId;
    
    @ApiModelProperty("房号")
    private String number;
    
    /**
     * status is a Short while the other codes here are Integer. Comparing it with int literals
     * relies on unboxing, so a null status throws NullPointerException.
     */
    @ApiModelProperty(hidden=true)
    private Short status;
    
    /**
     * The setter stores any integer; the 1–3 bed-type meanings exist only in this annotation text.
     */
    @ApiModelProperty("房间类型，1:单人床；2：双人床；3：三人床")
    private Integer type;
    
    /**
     * required=true marks the field as required in the docs only; nothing in this class rejects a
     * null or out-of-range orientation.
     */
    @ApiModelProperty(value = "1：朝南；2：朝北；3：朝西；4：朝东；", required=true)
    private Integer orientation;
    
    @ApiModelProperty(value = "已入住人数", hidden=true)
    private Integer signInNumbers;
    
    @ApiModelProperty(hidden=true)
    private Date createTime;
    
    @ApiModelProperty(hidden=true)
    private Integer createBy;
    
    @ApiModelProperty(hidden=true)
    private Date updateTime;
    
    @ApiModelProperty(hidden=true)
    private Integer updateBy;
    
    @ApiModelProperty(hidden=true)
    private Integer tenantId;
    
    /**
     * beginBedNo and endBedNo together give a span of bed numbers for the room; this class stores
     * both as given and keeps no ordering between them.
     */
    @ApiModelProperty("起始床号")
    private Integer beginBedNo;
    
    @ApiModelProperty("结束床号")
    private Integer endBedNo;

	public Long getId() {
		return id;
	}

	public Long getBuildingId() {
		return buildingId;
	}

	public Long getFloorId() {
		return floorId;
	}

	public String getNumber() {
		return number;
	}

	public Short getStatus() {
		return status;
	}

	public Integer getType() {
		return type;
	}

	public Integer getOrientation() {
		return orientation;
	}

	public Integer getSignInNumbers() {
		return signInNumbers;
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

	public Integer getBeginBedNo() {
		return beginBedNo;
	}

	public Integer getEndBedNo() {
		return endBedNo;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setBuildingId(Long buildingId) {
		this.buildingId = buildingId;
	}

	public void setFloorId(Long floorId) {
		this.floorId = floorId;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setOrientation(Integer orientation) {
		this.orientation = orientation;
	}

	public void setSignInNumbers(Integer signInNumbers) {
		this.signInNumbers = signInNumbers;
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

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setBeginBedNo(Integer beginBedNo) {
		this.beginBedNo = beginBedNo;
	}

	public void setEndBedNo(Integer endBedNo) {
		this.endBedNo = endBedNo;
	}
	
	
}
