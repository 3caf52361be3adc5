/*
 * Request body for TenantController.switchStatus: the client sends tenantId and status, while
 * operator is hidden from the API docs and always overwritten by the controller with the caller's
 * username before the service sees it.
 */
package com.cyderen.admin.dto;

import io.swagger.annotations.ApiModelProperty;

public class TenantSwitchStatusBean {
	
	@ApiModelProperty("机构ID")
	private Integer tenantId;
	
	@ApiModelProperty("停启用状态:1启用；0：停用")
	private Short status;

	@ApiModelProperty(hidden=true)
	private String operator;
	
	public Integer getTenantId() {
		return tenantId;
	}

	public Short getStatus() {
		return status;
	}

	public String getOperator() {
		return operator;
	}
	
	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setStatus(Short status) {
		this.status = status;
	}
	
	public void setOperator(String operator) {
		this.operator = operator;
	}

}
