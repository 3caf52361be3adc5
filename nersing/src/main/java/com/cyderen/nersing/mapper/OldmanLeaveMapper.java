/*
 * Pages OldmanLeave rows with a map of query parameters, calls back with an id and a tenant id and
 * no result, and matches a leave by its time range.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.OldmanLeave;
import com.github.pagehelper.Page;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface OldmanLeaveMapper extends Mapper<OldmanLeave>{

	Page<OldmanLeave> selectByPage(Map<String,Object> params);
	
	void back(@Param("id") Long id, @Param("tenantId") Integer tenantId);
	
	OldmanLeave selectByTimeRange(OldmanLeave leave);
	
}
