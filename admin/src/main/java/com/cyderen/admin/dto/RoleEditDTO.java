/*
 * Carries a role's editable fields, including its tenant, type and status, together with the ids
 * of its permissions, for a role edit request. Getters and setters just read and write the fields,
 * and the permissions list is returned as the same instance that was set.
 */
package com.cyderen.admin.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("系统角色编辑时的对象模型")
public class RoleEditDTO {

	@ApiModelProperty("角色ID")
	private Integer id;

	@ApiModelProperty("角色名称")
	private String name;

	@ApiModelProperty("备注")
	private String remark;

	@ApiModelProperty("状态,1:启用;0:停用")
	private Byte status;

	@ApiModelProperty("租户ID")
	private Integer tenantId;

	@ApiModelProperty("角色类型，1：机构管理员；2：机构子账户")
	private Integer type;
	
	/**
	 * Package-private unlike the other fields, and holds Long ids while the role and tenant ids
	 * are Integer.
	 */
	@ApiModelProperty("权限的ID")
	List<Long> permissions;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	
	public String getRemark() {
		return remark;
	}

	

	public Byte getStatus() {
		return status;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public Integer getType() {
		return type;
	}

	public List<Long> getPermissions() {
		return permissions;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	

	public void setRemark(String remark) {
		this.remark = remark;
	}

	

	public void setStatus(Byte status) {
		this.status = status;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setPermissions(List<Long> permissions) {
		this.permissions = permissions;
	}

	
}
