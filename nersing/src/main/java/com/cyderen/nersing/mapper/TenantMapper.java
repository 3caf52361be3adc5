/*
 * Generic Mapper operations for Tenant, with no added queries.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Tenant;

public interface TenantMapper extends Mapper<Tenant> {

}
