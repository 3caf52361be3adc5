/*
 * One entry of a tenant's business dictionary, e.g. a care level of type "nersing_type": a
 * dictionary entry that belongs to one tenant.
 */
package com.cyderen.admin.bean;

public class BusDictionary extends SysDictionary {

    private Integer tenantId;

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }
}
