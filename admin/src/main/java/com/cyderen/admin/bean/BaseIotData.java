/*
 * The tenant an IoT reading belongs to; IotStrategy names the tenant's history table from it.
 */
package com.cyderen.admin.bean;

public class BaseIotData {

    private Integer tenantId;

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }
}
