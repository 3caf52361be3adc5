/*
 * Pages OldmanLeave rows with a map of query parameters, calls back with an id and no result, and
 * matches a leave by its time range.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.OldmanLeave;
import com.github.pagehelper.Page;

import java.util.Map;

public interface OldmanLeaveMapper extends Mapper<OldmanLeave>{

	Page<OldmanLeave> selectByPage(Map<String,Object> params);
	
	void back(Long id);
	
	OldmanLeave selectByTimeRange(OldmanLeave leave);
	
}
