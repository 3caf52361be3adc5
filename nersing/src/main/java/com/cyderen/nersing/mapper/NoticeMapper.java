/*
 * Returns a tenant's notices as a PageHelper Page, and one Notice from selectLast.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.Notice;
import com.github.pagehelper.Page;

public interface NoticeMapper extends Mapper<Notice>{

	Page<Notice> selectByPage(Integer tenantId);
	
	Notice selectLast(Integer tenantId);
	
}
