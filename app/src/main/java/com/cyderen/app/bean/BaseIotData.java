/*
 * The common part of an IoT reading: the tenant whose elder it belongs to.
 */
package com.cyderen.app.bean;

public class BaseIotData {
	private Integer tenantId;

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}
}
