/*
 * Role model for the API, holding tenant and parent identifiers, a name, code, remark, status and
 * type, audit fields, and the list of SysResource entries attached to the role, all reached
 * through plain accessors. Hidden properties are left out only of the generated Swagger docs, so
 * request JSON can still set them.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 系统中的角色
 *
 */
@ApiModel("系统角色")
public class SysRole {
	@ApiModelProperty(hidden = true)
	private Integer id;

	@ApiModelProperty(hidden = true)
	private Integer tenantId;

	@ApiModelProperty(value = "角色名称")
	private String name;

	@ApiModelProperty(hidden = true)
	private String code;

	@ApiModelProperty(value = "备注")
	private String remark;

	/**
	 * status is a Byte, so it holds -128 to 127, and a null value throws NullPointerException when
	 * unboxed.
	 */
	@ApiModelProperty(hidden = true)
	private Byte status;

	/**
	 * parentId holds an Integer id of the same kind as id, and is null when not set.
	 */
	@ApiModelProperty(hidden = true)
	private Integer parentId;

	@ApiModelProperty(hidden = true)
	private Integer type;

	@ApiModelProperty(hidden = true)
	private Integer createBy;

	@ApiModelProperty(hidden = true)
	private Date createTime;

	@ApiModelProperty(hidden = true)
	private Integer updateBy;

	@ApiModelProperty(hidden = true)
	private Date updateTime;

	private List<SysResource> resources;

	public Integer getId() {
		return id;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

	public Byte getStatus() {
		return status;
	}

	public Integer getParentId() {
		return parentId;
	}

	public Integer getType() {
		return type;
	}

	public Integer getCreateBy() {
		return createBy;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getUpdateBy() {
		return updateBy;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Returns the stored list itself, so a caller adding or removing entries changes this role's
	 * resources.
	 */
	public List<SysResource> getResources() {
		return resources;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setCreateBy(Integer createBy) {
		this.createBy = createBy;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateBy(Integer updateBy) {
		this.updateBy = updateBy;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setResources(List<SysResource> resources) {
		this.resources = resources;
	}

}
