/*
 * AlarmRule data access. It redeclares the tenant listing with a named parameter and adds a lookup
 * by name within one tenant and a listing by tenant and an int type.
 */
package com.cyderen.community.mapper;

import com.cyderen.common.alarm.AlarmRule;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CAlarmRuleMapper extends Mapper<AlarmRule> {

   List<AlarmRule> selectByTenantId(@Param("tenantId") Integer tenantId);

   AlarmRule selectByName(@Param("name") String name, @Param("tenantId") Integer tenantId);

   List<AlarmRule> selectByTenantIdAndType(@Param("tenantId") Integer tenantId,@Param("type") int type);
}
