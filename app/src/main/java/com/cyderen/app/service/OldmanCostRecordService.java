/*
 * Pages cost records by a condition bean. selectPageByCondition starts PageHelper paging and runs
 * the mapper query, and selectByCondition wraps a non-empty page in a TableResultResponse.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.OldmanCostRecord;
import com.cyderen.app.mapper.OldmanCostRecordMapper;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanCostRecordService extends BaseService<OldmanCostRecordMapper, OldmanCostRecord>{

	@Autowired
	private OldmanCostRecordMapper oldmanCostRecordMapper;
	
	
	public TableResultResponse<OldmanCostRecord> selectByCondition(OldmanCostRecord queryBean,Integer pageNum, Integer pageSize ){
		
		Page<OldmanCostRecord> page = this.selectPageByCondition(queryBean, pageNum, pageSize);
		
		
		// A null or empty page, such as when no records match, yields the no-argument response
		// instead of the page's total and page count.
		if(page!=null && page.size()>=1)
		{
			return new TableResultResponse<OldmanCostRecord>(page.getTotal(), page.getResult(),page.getPages());
		}
		return new TableResultResponse<OldmanCostRecord>();

		
	}
	
	public Page<OldmanCostRecord> selectPageByCondition(OldmanCostRecord queryBean,Integer pageNum, Integer pageSize ){
		
		// Must come before the mapper call so that paging attaches to that query.
		PageHelper.startPage(pageNum, pageSize);
		Page<OldmanCostRecord> pageResult = oldmanCostRecordMapper.selectByCondition(queryBean);		
		return pageResult;
	}
	

}
