/*
 * Fetches a single HealthTestRecord by oldmanId; MyBatis throws if the query yields more than one
 * row.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.HealthTestRecord;

import org.apache.ibatis.annotations.Param;

public interface HealthTestRecordMapper extends Mapper<HealthTestRecord>{
	
	public HealthTestRecord selectByOldmanId(@Param("oldmanId")Long oldmanId);
}
