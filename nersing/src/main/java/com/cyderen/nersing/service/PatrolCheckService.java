/*
 * Paged listing of the patrol checks linked to one employee, returned as a TableResultResponse.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.PatrolCheck;
import com.cyderen.nersing.mapper.PatrolCheckMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatrolCheckService extends BaseService<PatrolCheckMapper, PatrolCheck> {
	@Autowired
	private PatrolCheckMapper patrolCheckMapper;

	public TableResultResponse<PatrolCheck> listByEmployeeId(Integer employeeId, int pageNo, int size) {
		// startPage affects only the next query on this thread, which must be the listByEmployeeId
		// call.
		PageHelper.startPage(pageNo, size);
		Page<PatrolCheck> page = patrolCheckMapper.listByEmployeeId(employeeId);
		// A null or empty page gives a response built with the no-argument constructor, instead of
		// one carrying the total and page count.
		if (page == null || page.size() < 1) {
			return new TableResultResponse<PatrolCheck>();
		}
		return new TableResultResponse<PatrolCheck>(page.getTotal(), page.getResult(), page.getPages());
	}

}
