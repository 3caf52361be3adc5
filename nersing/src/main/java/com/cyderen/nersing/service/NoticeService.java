/*
 * Paged listing of a tenant's notices, and lookup of the latest notice.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.Notice;
import com.cyderen.nersing.mapper.NoticeMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoticeService extends BaseService<NoticeMapper, Notice> {
    @Autowired
    private NoticeMapper noticeMapper;
    
    public BaseResponse list(Integer tenantId,Integer pageNo, int pageSize) {
    		// startPage applies only to the next query on this thread, so the mapper call must
    		// follow it directly. The returned Page then carries the total and page count: for
    		// example, 23 notices at pageSize 10 give 3 pages.
    		PageHelper.startPage(pageNo, pageSize);
		Page<Notice> result = noticeMapper.selectByPage(tenantId);
		return new TableResultResponse<Notice>(result.getTotal(), result.getResult(), result.getPages());
    }

	public Notice last(Integer tenantId) {
		return noticeMapper.selectLast(tenantId);
	}

}
