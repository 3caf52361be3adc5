/*
 * Returns one page of alarms for an elder: PageHelper pages the mapper query, and the page's
 * total, rows and page count are wrapped in a TableResultResponse.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.Alarm;
import com.cyderen.app.mapper.AlarmMapper;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 	告警管理服务实现类
 * </p>
 */
@Service
public class AlarmService extends BaseService<AlarmMapper, Alarm>{
	
	@Autowired
	private AlarmMapper alarmMapper;
	
	public TableResultResponse<Alarm> selectByOldmanId(Long oldmanId,Integer pageNo,Integer pageSize){
		// startPage applies to the next query on this thread, so the mapper call must come right
		// after it.
		PageHelper.startPage(pageNo, pageSize);
		Page<Alarm> result = alarmMapper.selectByOldmanId(oldmanId);
		
		return new TableResultResponse<Alarm>(result.getTotal(), result.getResult(),result.getPages());
	}

}
