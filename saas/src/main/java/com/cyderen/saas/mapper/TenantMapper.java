/*
 * Mapper for Tenant rows that adds selectAll, which returns a List of Tenant.
 */
package com.cyderen.saas.mapper;

import com.cyderen.common.util.Mapper;

import java.util.List;

public interface TenantMapper extends Mapper<Tenant> {

    List<Tenant> selectAll();

}
