/*
 * Pages cost summaries by a condition bean, doing the PageHelper setup and mapper call inline, and
 * wraps a page's total, rows and page count in a TableResultResponse only when the page is
 * non-empty.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.OldmanCostSummary;
import com.cyderen.app.mapper.OldmanCostSummaryMapper;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanCostSummaryService extends BaseService<OldmanCostSummaryMapper, OldmanCostSummary>{

	@Autowired
	private OldmanCostSummaryMapper oldmanCostSummaryMapper;
	
	
	public TableResultResponse<OldmanCostSummary> selectByCondition(OldmanCostSummary queryBean,Integer pageNum, Integer pageSize ){
		PageHelper.startPage(pageNum, pageSize);
		Page<OldmanCostSummary> page = oldmanCostSummaryMapper.selectByCondition(queryBean);		
		// No rows, or a null page, returns the no-argument response, so callers then see none of
		// the page's counts.
		if(page!=null && page.size()>=1)
		{
			return new TableResultResponse<OldmanCostSummary>(page.getTotal(), page.getResult(),page.getPages());
		}
		return new TableResultResponse<OldmanCostSummary>();

		
	}
	

}
