/*
 * Mapper for BusDictionary; adds one lookup by tenant, type and name, each bound by its @Param
 * name in the SQL.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.BusDictionary;

import org.apache.ibatis.annotations.Param;

public interface BusDictionaryMapper extends Mapper<BusDictionary> {
	
	public BusDictionary getByTenantAndTypeAndName(@Param("tenantId") Integer tenantId,@Param("type") String type,@Param("name") String name);

}
