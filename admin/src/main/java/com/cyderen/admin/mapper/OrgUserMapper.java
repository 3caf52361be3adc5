/*
 * Declares the MyBatis mapper for organisation users, looked up by name or by tenant.
 */
package com.cyderen.admin.mapper;

import com.cyderen.common.util.Mapper;

import java.util.List;

public interface OrgUserMapper extends Mapper<OrgUser> {

    OrgUser selectByName(String name);

    OrgUser selectAdminByTenantId(Integer tenantId);

    List<OrgUser> selectUsersByTenantId(Integer tenantId);
}
