/*
 * Carries one drug record belonging to an elder as a plain mutable bean, with Swagger annotations
 * that describe each property for the generated API docs. Every getter and setter reads or writes
 * its field directly with no checks, so nulls and any numbers pass through unchanged. Category,
 * taking method, packaging and specification are held as integer codes, and the subclass
 * OldmanDrugsExt adds text labels for them.
 */
package com.cyderen.app.remote.org.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "长者药品信息")
public class OldmanDrugs  {

    /**
     * Marked not required, so the docs tell clients they may omit it.
     */
    @ApiModelProperty(value = "药品信息ID", required = false)
    private Long id;

    @ApiModelProperty(value = "长者ID")
	private Long oldmanId;

    @ApiModelProperty(value = "药品名称")
	private String name;

    @ApiModelProperty(value = "药品条码")
	private String barCode;

    /**
     * Stored as an integer code, and this bean keeps no label for it; OldmanDrugsExt carries that
     * text as typeLabel.
     */
    @ApiModelProperty(value = "药品种类")
	private Integer type;

    @ApiModelProperty(value = "服用方法")
	private Integer methodOfTaking;

    @ApiModelProperty(value = "药品包装")
	private Integer packagingUnit;

    @ApiModelProperty(value = "药品规格")
	private Integer specification;

    /**
     * Boxed Integer, so null stands for an unset stock, distinct from zero, and no setter rejects
     * negative values.
     */
    @ApiModelProperty(value = "存量")
	private Integer stock;

    @ApiModelProperty(value = "药品备注")
	private String remark;

    @ApiModelProperty(value = "图片地址")
	private String picUrl;

    /**
     * hidden = true only removes the property from the generated docs; Swagger annotations do not
     * stop it being serialized or bound.
     */
    @ApiModelProperty(value = "创建时间", hidden = true)
	private Date createTime;

    @ApiModelProperty(value = "更新时间", required = false)
	private Date updateTime;
    
    /**
     * Hidden from the docs like createTime, yet setTenantId still writes it like any other field.
     */
    @ApiModelProperty(hidden = true)
    private Integer tenantId;

	public Long getId() {
		return id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public String getName() {
		return name;
	}

	public String getBarCode() {
		return barCode;
	}

	public Integer getType() {
		return type;
	}

	public Integer getMethodOfTaking() {
		return methodOfTaking;
	}

	public Integer getPackagingUnit() {
		return packagingUnit;
	}

	public Integer getSpecification() {
		return specification;
	}

	public Integer getStock() {
		return stock;
	}

	public String getRemark() {
		return remark;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setMethodOfTaking(Integer methodOfTaking) {
		this.methodOfTaking = methodOfTaking;
	}

	public void setPackagingUnit(Integer packagingUnit) {
		this.packagingUnit = packagingUnit;
	}

	public void setSpecification(Integer specification) {
		this.specification = specification;
	}

	public void setStock(Integer stock) {
		this.stock = stock;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}
	

	
	

}
