/*
 * Queries and deletes AlarmRule rows scoped by tenant id, with name and type filters added to the
 * generic mapper's operations.
 */
package com.cyderen.admin.mapper;

import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AlarmRuleMapper extends Mapper<AlarmRule> {

    List<AlarmRule> selectByTenantId(@Param("tenantId") Integer tenantId);

    void deleteByTenantId(@Param(value = "tenantId") Integer tenantId);

    /**
     * Returns a single AlarmRule, so MyBatis raises an error if more than one row matches this
     * name and tenant.
     */
    AlarmRule selectByName(@Param(value = "name") String name, @Param("tenantId") Integer tenantId);

    List<AlarmRule> selectByTenantIdAndType(@Param(value = "tenantId") Integer tenantId,
                                            @Param(value = "type") int type);
}
