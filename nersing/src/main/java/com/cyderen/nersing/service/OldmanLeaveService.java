/*
 * Leave records for oldmen. It offers a paged search over a condition map and marks an oldman as
 * back for a tenant. It also checks whether a leave exists in a given time range.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.OldmanLeave;
import com.cyderen.nersing.mapper.OldmanLeaveMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanLeaveService extends BaseService<OldmanLeaveMapper, OldmanLeave> {
	@Autowired
	private OldmanLeaveMapper oldmanLeaveMapper;

	public TableResultResponse<OldmanLeave> selectByCondition(Map<String, Object> conditions, Integer pageNo,
			int pageSize) {
		// startPage binds to the very next query on this thread, so selectByPage must follow it
		// immediately.
		PageHelper.startPage(pageNo, pageSize);
		Page<OldmanLeave> page = oldmanLeaveMapper.selectByPage(conditions);
		return new TableResultResponse<OldmanLeave>(page.getTotal(), page.getResult(), page.getPages());
	}

	/**
	 * Returns nothing, so callers cannot tell whether any leave row was changed.
	 */
	public void back(Long oldmanId, Integer tenantId) {
		oldmanLeaveMapper.back(oldmanId, tenantId);

	}

	/**
	 * 判断老人是否在请假中
	 * 
	 * @param oldmanLeave
	 * @return true/false
	 */
	public boolean hasLeaved(OldmanLeave oldmanLeave) {
		// True when the mapper finds a leave for the given record's time range, and false when it
		// returns null.
		OldmanLeave leave = oldmanLeaveMapper.selectByTimeRange(oldmanLeave);
		if (leave == null) {
			return false;
		}else {
			return true;
		}
	}

}
