/*
 * Declares the MyBatis mapper for institutions: a paged query returning list items, a fetch by ID,
 * and an init call keyed by tenant ID.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.TenantItem;
import com.cyderen.common.util.Mapper;

public interface TenantMapper extends Mapper<Tenant> {
    /**
     * 分页查询机构信息
     * @param tenant
     * @return
     */
    com.github.pagehelper.Page<TenantItem> selectByPage(Tenant tenant);

    /**
     * 根据ID获取机构信息
     * @param id
     * @return
     */
    Tenant getById(Integer id);

    void init(Integer tenantId);


}
