/*
 * Returns one page of notices for a tenant: PageHelper pages the mapper query that follows, and
 * the page's total, rows and page count go into a TableResultResponse returned as BaseResponse.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.Notice;
import com.cyderen.app.mapper.NoticeMapper;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 	通知公告
 * </p>
 *
 */
@Service
public class NoticeService  extends BaseService<NoticeMapper,Notice>{
	
	@Autowired
	private NoticeMapper noticeMapper;
	
	/**
	 * pageSize is a primitive int, so unlike pageNo it cannot be passed as null.
	 */
	public BaseResponse selectByTenantId(Integer tenantId,Integer pageNo,int pageSize){
		PageHelper.startPage(pageNo, pageSize);
		Page<Notice> result = noticeMapper.selectByPage(tenantId);		
		return new TableResultResponse<Notice>(result.getTotal(), result.getResult(),result.getPages());
	}
	
}
