/*
 * Records one drug an elder keeps: name, barcode, picture link, coded type, way of taking,
 * packaging and specification, a stock count and timestamps. It is a mutable bean with no checks,
 * so it accepts negative stock, repeated barcodes and unknown codes alike. The matching labels are
 * held by OldmanDrugsExt.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "长者药品信息")
public class OldmanDrugs {

	/**
	 * Null until the drug is stored; the class itself never assigns it.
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
	 * type, methodOfTaking, packagingUnit and specification are Integer codes with no meaning in
	 * this class; their readable text comes from the matching labels in OldmanDrugsExt.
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
	 * A plain Integer with no bounds, so it can be null, zero or negative, and nothing here
	 * changes it.
	 */
	@ApiModelProperty(value = "存量")
	private Integer stock;
	
	@ApiModelProperty(value = "药品备注")
	private String remark;
	
	/**
	 * Stored as a bare string; nothing checks that it is a well-formed link.
	 */
	@ApiModelProperty(value = "图片地址")
	private String picUrl;

	/**
	 * createTime is hidden from the docs, but updateTime is listed as optional input, so a client
	 * may send updateTime and Jackson will bind it.
	 */
	@ApiModelProperty(value = "创建时间",hidden = true)
	private Date createTime;
	
	@ApiModelProperty(value = "更新时间", required = false)
	private Date updateTime;
	
	/**
	 * Hidden from the docs only; Jackson still binds it if sent.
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

	public void setId(final Long id) {
		this.id = id;
	}

	public void setOldmanId(final Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setBarCode(final String barCode) {
		this.barCode = barCode;
	}

	public void setType(final Integer type) {
		this.type = type;
	}

	public void setMethodOfTaking(final Integer methodOfTaking) {
		this.methodOfTaking = methodOfTaking;
	}

	public void setPackagingUnit(final Integer packagingUnit) {
		this.packagingUnit = packagingUnit;
	}

	public void setSpecification(final Integer specification) {
		this.specification = specification;
	}

	public void setStock(final Integer stock) {
		this.stock = stock;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setPicUrl(final String picUrl) {
		this.picUrl = picUrl;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setTenantId(final Integer tenantId) {
		this.tenantId = tenantId;
	}

	
	
	
	
}
