/*
 * MyBatis mapper for Alarm rows; each @Param name is the placeholder the mapped statement refers
 * to, so renaming one needs a matching change there.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Alarm;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AlarmMapper extends Mapper<Alarm>{

	List<Alarm> selectByTenantId(@Param("tenantId")Integer tenantId,@Param("status")Integer status,@Param("timestamp")Long timestamp);

	List<Alarm> selectLast(@Param("tenantId")Integer tenantId,@Param("limit")Integer limit);
	
}
