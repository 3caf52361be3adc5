/*
 * Serves step count chart data for an elder at day, week, month or year granularity. query loads
 * the elder for its tenant id and switches on dimension. The day branch parses the begin date
 * itself and calls the live query for today or the tenant-scoped history query otherwise. The
 * other branches pass the full range and tenant id to IotStepMapper.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.IotStep;
import com.cyderen.app.bean.Oldman;
import com.cyderen.app.dto.ChartData;
import com.cyderen.app.mapper.IotStepMapper;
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
 * <p>
 * 步数查询服务
 * </p>
 */
@Service
public class IotStepService extends BaseService<IotStepMapper, IotStep>{
	
	@Autowired
	private OldmanService oldmanService;

	@Autowired
	private IotStepMapper stepMapper;

	
	/**
	 * 查询长者步数数据
	 * @param oldmanId
	 * @param beginDate date type
	 * @param endDate
	 * @return
	 */
	public List<ChartData> query(Long oldmanId, Integer dimension, String beginDate, String endDate){
		
		Oldman oldman = oldmanService.selectById(oldmanId);
		List<ChartData > result = null;
		switch(dimension) {
		case Constants.IOT_STATICS_DIMENSION_DAY:
			//day
			try {
				// Only beginDate is used for a day: the live query takes no end date or tenant id,
				// and the history query takes no end date.
				Date beginD = DateUtils.parseDate(beginDate, "yyyy-MM-dd");
				if(DateUtils.isSameDay(beginD, new Date()))
					result = this.queryDay(oldmanId, beginDate);
				else
					result = this.queryHistoryDay(oldmanId, beginDate, oldman.getTenantId());
			} catch (ParseException e) {
				// A begin that does not match yyyy-MM-dd aborts the whole call here; the other
				// dimensions never parse their dates.
				throw new InvalidParamException("日期参数格式有错误.");
			}
			
			break;
		case Constants.IOT_STATICS_DIMENSION_WEEK:
			//week
			result = this.queryWeek(oldmanId, beginDate, endDate, oldman.getTenantId());
			break;
		case Constants.IOT_STATICS_DIMENSION_MONTH:
			//month
			result = this.queryMonth(oldmanId, beginDate, endDate, oldman.getTenantId());
			break;
		// Codes run 1 to 4; any other value leaves result null, and a null dimension throws on
		// unboxing.
		case Constants.IOT_STATICS_DIMENSION_YEAR:
			//year
			result = this.queryYear(oldmanId, beginDate, endDate, oldman.getTenantId());
			break;
		}
		return result;

		
	}
	
	private List<ChartData> queryHistoryDay(Long oldmanId, String beginDate, Integer tenantId){
		
		return stepMapper.selectHistoryDay(oldmanId, beginDate, tenantId);
	}
	
	private List<ChartData> queryYear(Long oldmanId, String beginDate, String endDate, Integer tenantId){
		
		return stepMapper.selectYear(oldmanId, beginDate, endDate, tenantId);
		
	}
	
	private List<ChartData> queryMonth(Long oldmanId, String beginDate, String endDate, Integer tenantId){
		
		return stepMapper.selectMonth(oldmanId, beginDate, endDate, tenantId);
	}
	
	private List<ChartData> queryWeek(Long oldmanId, String beginDate, String endDate, Integer tenantId){
		
		return stepMapper.selectWeek(oldmanId, beginDate, endDate, tenantId);
	}
	
	private List<ChartData> queryDay(Long oldmanId, String beginDate) {
		
		return stepMapper.selectday(oldmanId, beginDate);
	}

}
