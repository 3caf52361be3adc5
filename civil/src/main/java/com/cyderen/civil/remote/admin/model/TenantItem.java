/*
 * One row of aak-admin's tenant list: the tenant with the login name of its administrator account.
 */
package com.cyderen.civil.remote.admin.model;

public class TenantItem extends Tenant {

	private String username;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
