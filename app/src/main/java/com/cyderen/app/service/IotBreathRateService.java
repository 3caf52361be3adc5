/*
 * Serves breathing rate chart data for an elder in the same shape as the blood oxygen service.
 * query reads the elder's tenant id, then dispatches on dimension to day, week or month queries on
 * IotBreathRateMapper. Day queries compare the parsed begin date with the current date to choose
 * between the live query and the history query.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.IotBloodOxygen;
import com.cyderen.app.bean.Oldman;
import com.cyderen.app.dto.ChartData;
import com.cyderen.app.mapper.IotBloodOxygenMapper;
import com.cyderen.app.mapper.IotBreathRateMapper;
import com.cyderen.common.data.Constants;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *	呼吸频率数据服务类
 *
 */
@Service
public class IotBreathRateService extends BaseService<IotBloodOxygenMapper, IotBloodOxygen>{
	
	@Autowired
	private OldmanService oldmanService;
	
	@Autowired
	private IotBreathRateMapper breathRateMapper;
	
	/**
	 * 历史数据查询
	 * @param oldmanId
	 * @param dimension
	 * @param begin
	 * @param end
	 * @return
	 */
	public List<ChartData> query(Long oldmanId,Integer dimension,String begin,String end){
		
		Oldman oldman = oldmanService.selectById(oldmanId);
		List<ChartData> result = null;
		
		// A null dimension throws on unboxing; any value besides 1 (day), 2 (week) and 3 (month)
		// leaves result null.
		switch(dimension) {
		case Constants.IOT_STATICS_DIMENSION_DAY:
			result = this.queryDay(oldmanId, begin, end, oldman.getTenantId());
			break;
		case Constants.IOT_STATICS_DIMENSION_WEEK:
			result = this.queryWeek(oldmanId, begin, end, oldman.getTenantId());
			break;
		case Constants.IOT_STATICS_DIMENSION_MONTH:
			result = this.queryMonth(oldmanId, begin, end, oldman.getTenantId());
			break;
		}
		return result;
	}
	
	
	private List<ChartData> queryYear(Long oldmanId,String begin,String end,Integer tenantId){
		return breathRateMapper.selectYear(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryMonth(Long oldmanId,String begin,String end,Integer tenantId){
		return breathRateMapper.selectMonth(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryWeek(Long oldmanId,String begin,String end,Integer tenantId){
		return breathRateMapper.selectWeek(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryDay(Long oldmanId,String begin,String end,Integer tenantId){
		Date beginD = null;
		try {
			 beginD = DateUtils.parseDate(begin, "yyyy-MM-dd");
			// isSameDay compares calendar days in the default time zone. A begin of today
			// therefore selects the live query with no tenant id, and any earlier or later day
			// selects the tenant-scoped history query.
			if(DateUtils.isSameDay(beginD, new Date()))
				return breathRateMapper.selectDay(oldmanId, begin, end);
			else{
				return breathRateMapper.selectHistoryDay(oldmanId, begin, end, tenantId);
			}
		} catch (ParseException e) {
			throw new InvalidParamException("日期参数格式有错误.");
		}
	}

}
