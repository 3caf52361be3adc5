/*
 * An elder (oldman), as das reads it for alarm texts. Cached in saasCache, so Serializable.
 */
package com.cyderen.das.bean;

import java.io.Serializable;

public class Oldman implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private Integer tenantId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}
}
