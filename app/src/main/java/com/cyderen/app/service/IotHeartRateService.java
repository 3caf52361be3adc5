/*
 * Serves heart rate chart data for an elder at hour, day or week granularity. query loads the
 * elder for its tenant id and dispatches on dimension. The hour and day branches parse begin and
 * use the live mapper query when it falls on today, and the tenant-scoped history query otherwise.
 * Week goes straight to the mapper with the tenant id.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.IotHeartRate;
import com.cyderen.app.bean.Oldman;
import com.cyderen.app.dto.ChartData;
import com.cyderen.app.mapper.IotHeartRateMapper;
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
 *	心率数据服务类
 *
 */
@Service
public class IotHeartRateService extends BaseService<IotHeartRateMapper, IotHeartRate>{
	
	@Autowired
	private OldmanService oldmanService;
	
	@Autowired
	private IotHeartRateMapper heartRateMapper;
	
	/**
	 * 历史数据查询
	 * @param oldmanId
	 * @param dimension
	 * @param begin
	 * @param end
	 * @return
	 */
	public List<ChartData> query(Long oldmanId,Integer dimension,String begin,String end){
		List<ChartData> result = null;
		
		Oldman oldman = oldmanService.selectById(oldmanId);
		
		// Here the codes are 0 for hour, 1 for day and 2 for week; any other value, month and year
		// included, returns null, and a null dimension throws on unboxing.
		switch(dimension) {
		
		case Constants.IOT_STATICS_DIMENSION_HOUR:
			result = this.queryHour(oldmanId, begin, end, oldman.getTenantId());
			break;
		case Constants.IOT_STATICS_DIMENSION_DAY:
			result = this.queryDay(oldmanId, begin, end, oldman.getTenantId());
			break;
		case Constants.IOT_STATICS_DIMENSION_WEEK:
			result = this.queryWeek(oldmanId, begin, end, oldman.getTenantId());
			break;
		}
		return result;
	}
	
	
	private List<ChartData> queryHour(Long oldmanId,String begin,String end,Integer tenantId){
		Date beginD = null;
		try {
			// begin must carry a time part matching this pattern, but only its calendar day is
			// compared with today, so any time today routes to selectHour.
			beginD = DateUtils.parseDate(begin, "yyyy-MM-dd hh:mm:ss");
			if(DateUtils.isSameDay(beginD, new Date()))
				return heartRateMapper.selectHour(oldmanId, begin, end);
			else 
				return heartRateMapper.selectHistoryHour(oldmanId, begin, end, tenantId);
		} catch (ParseException e) {
			throw new InvalidParamException("日期参数格式有错误.");
		}
	}
	
	private List<ChartData> queryYear(Long oldmanId,String begin,String end,Integer tenantId){
		return heartRateMapper.selectYear(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryMonth(Long oldmanId,String begin,String end,Integer tenantId){
		return heartRateMapper.selectMonth(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryWeek(Long oldmanId,String begin,String end,Integer tenantId){
		return heartRateMapper.selectWeek(oldmanId, begin, end, tenantId);
	}
	
	private List<ChartData> queryDay(Long oldmanId,String begin,String end,Integer tenantId){
		Date beginD = null;
		try {
			// Day begin strings carry no time part, unlike the hour branch, and a mismatch becomes
			// InvalidParamException.
			beginD = DateUtils.parseDate(begin, "yyyy-MM-dd");
			if(DateUtils.isSameDay(beginD, new Date()))
				return heartRateMapper.selectDay(oldmanId, begin, end);
			else
				return heartRateMapper.selectHistoryDay(oldmanId, begin, end, tenantId);
		} catch (ParseException e) {
			throw new InvalidParamException("日期参数格式有错误.");
		}
	}

}
