/*
 * Loads daily quality reports for an elder from DayQualityReportMapper using a condition map that
 * holds the elder id, a date string and a report type from DayQuialityEnum. The toilet and sleep
 * methods wrap the list in a SummaryReport.ReportDetail with a score computed over that list. The
 * daily method returns the raw list.
 */
package com.cyderen.app.service;

import com.cyderen.app.mapper.DayQualityReportMapper;
import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.QuailtyContentConverter;
import com.cyderen.common.enums.DayQuialityEnum;
import com.cyderen.common.service.BaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *	每日睡眠报告、某日如厕报告等生活质量报告
 */
@Service
public class DayQualityReportService extends BaseService<DayQualityReportMapper, DayQualityReport>{
	
	@Autowired
	private DayQualityReportMapper dayQualityReportMapper;

	/**
	 * Passes the map straight to the mapper; the other methods fill it with the keys oldmanId,
	 * date and type.
	 */
	public List<DayQualityReport> selectByCondition (Map<String,Object> paramMap){
		
		return dayQualityReportMapper.selectByCondition(paramMap);
		
	}
	
	
	

	
	public SummaryReport.ReportDetail selectToiletReport (Long oldmanId,String  date){
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("oldmanId", oldmanId);
		paramMap.put("date", date);
		paramMap.put("type", DayQuialityEnum.TOILET.getType());
		
		List<DayQualityReport> reports = this.selectByCondition(paramMap);
		SummaryReport.ReportDetail reportDetail = new SummaryReport.ReportDetail(QuailtyContentConverter.computeToiletSocre(reports), reports,DayQuialityEnum.TOILET.getType(),"","") ;	
		return reportDetail;
	}
	
public SummaryReport.ReportDetail selectSleepReport (Long oldmanId,String  date){
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("oldmanId", oldmanId);
		paramMap.put("date", date);
		paramMap.put("type", DayQuialityEnum.SLEEP.getType());
		
		List<DayQualityReport> reports = this.selectByCondition(paramMap);
		SummaryReport.ReportDetail reportDetail = new SummaryReport.ReportDetail(QuailtyContentConverter.computeSleepSocre(reports), reports,DayQuialityEnum.SLEEP.getType(),"","") ;	
		return reportDetail;
	}

	
	
public List<DayQualityReport> selectDailyReport (Long oldmanId,String  date){
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("oldmanId", oldmanId);
		paramMap.put("date", date);
		// Unlike the toilet and sleep methods, the list is returned without scoring or wrapping.
		paramMap.put("type", DayQuialityEnum.DAILY.getType());
		
		List<DayQualityReport> reports = this.selectByCondition(paramMap);
		
		return reports;
	}
	
 
}
