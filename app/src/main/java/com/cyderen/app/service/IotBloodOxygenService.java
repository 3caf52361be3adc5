/*
 * Serves blood oxygen chart data for an elder over a date range at a chosen granularity. query
 * loads the elder to get its tenant id, then dispatches on dimension to a mapper method for day,
 * week or month. Day queries parse the begin date and pick the live query when it is today, or the
 * tenant-scoped history query for any other day.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.IotBloodOxygen;
import com.cyderen.app.bean.Oldman;
import com.cyderen.app.dto.ChartData;
import com.cyderen.app.mapper.IotBloodOxygenMapper;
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
 *	血氧数据服务类
 *
 */
@Service
public class IotBloodOxygenService extends BaseService<IotBloodOxygenMapper, IotBloodOxygen>{
	
	@Autowired
	private OldmanService oldmanService;
	
	@Autowired
	private IotBloodOxygenMapper bloodOxygenMapper;
	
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
		
		// dimension must be non-null, since the switch unboxes it; values other than 1, 2 and 3
		// match no case and return null.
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
		return bloodOxygenMapper.selectYear(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryMonth(Long oldmanId,String begin,String end,Integer tenantId){
		return bloodOxygenMapper.selectMonth(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryWeek(Long oldmanId,String begin,String end,Integer tenantId){
		return bloodOxygenMapper.selectWeek(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryDay(Long oldmanId,String begin,String end,Integer tenantId){
		Date beginD = null;
		try {
			 // Only begin is parsed and must match yyyy-MM-dd, else ParseException; end is passed
			 // through unchecked. For example, today's date goes to selectDay without a tenant id,
			 // while yesterday's goes to selectHistoryDay with it.
			 beginD = DateUtils.parseDate(begin, "yyyy-MM-dd");
			if(DateUtils.isSameDay(beginD, new Date()))
				return bloodOxygenMapper.selectDay(oldmanId, begin, end);
			else{
				return bloodOxygenMapper.selectHistoryDay(oldmanId, begin, end, tenantId);
			}
		} catch (ParseException e) {
			throw new InvalidParamException("日期参数格式有错误.");
		}
	}

}
