/*
 * One row of aak-admin's tenant list: the tenant's fields.
 */
package com.cyderen.civil.remote.admin.model;

public class TenantItem extends Tenant {
}
