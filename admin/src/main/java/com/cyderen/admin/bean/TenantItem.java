/*
 * One row of the tenant lists: the tenant with the login name of its administrator account.
 */
package com.cyderen.admin.bean;

import com.cyderen.admin.mapper.Tenant;

public class TenantItem extends Tenant {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
