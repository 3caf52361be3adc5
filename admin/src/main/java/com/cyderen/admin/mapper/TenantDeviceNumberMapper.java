/*
 * Declares the MyBatis mapper for the per-tenant smart device counts, which can be deleted or
 * listed by tenant ID.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.TenantDeviceNumber;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TenantDeviceNumberMapper extends Mapper<TenantDeviceNumber> {

    /**
     * 根据机构ID删除机构对应的智能设备数量
     * @param tenantId
     */
    void deleteByTenantId(Integer tenantId);

    /**
     * 根据机构ID，查询机构对应智能设备的数量
     * @param id
     * @return
     */
    List<TenantDeviceNumber> listByTenantId(@Param("tenantId")Integer id);

}
