/*
 * Reads one oldman's quality records for one date, split by the record type from DayQuialityEnum.
 * Every read goes through selectByCondition with a map of oldmanId, date and type. Daily records
 * are returned as they are. Sleep and toilet records are wrapped in a SummaryReport.ReportDetail,
 * together with a score that QuailtyContentConverter computes from the same list. OldmanController
 * calls all three to build its summary report.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.QuailtyContentConverter;
import com.cyderen.common.enums.DayQuialityEnum;
import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.mapper.DayQualityReportMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DayQualityReportService extends BaseService<DayQualityReportMapper, DayQualityReport> {
	@Autowired
	private DayQualityReportMapper dayQualityReportMapper;

	/**
	 * Passes the map straight to the mapper; no key is checked or defaulted here.
	 */
	public List<DayQualityReport> selectByCondition(Map<String, Object> params) {
		return dayQualityReportMapper.selectByCondition(params);
	}

	/*
	 * 查询老人的厕所报告
	 */
	public SummaryReport.ReportDetail selectToiletReport(Long oldmanId, String date) {
		Map<String, Object> params = new HashMap<>();
		params.put("oldmanId", oldmanId);
		params.put("date", date);
		params.put("type", DayQuialityEnum.TOILET.getType());
		List<DayQualityReport> reports = selectByCondition(params);
		// The score is computed from the same list that is returned with it, so an empty result
		// still yields a detail object holding that empty list.
		return new SummaryReport.ReportDetail(QuailtyContentConverter.computeToiletSocre(reports),
				reports, DayQuialityEnum.TOILET.getType(), "", "");
	}

	/*
	 * 查询老人的睡眠报告
	 */
	public SummaryReport.ReportDetail selectSleepReport(Long oldmanId, String date) {
		Map<String, Object> params = new HashMap<>();
		params.put("oldmanId", oldmanId);
		params.put("date", date);
		params.put("type", DayQuialityEnum.SLEEP.getType());
		List<DayQualityReport> reports = selectByCondition(params);
		return new SummaryReport.ReportDetail(QuailtyContentConverter.computeSleepSocre(reports),
				reports, DayQuialityEnum.SLEEP.getType(), "", "");
	}

	/*
	 * 查询老人的日常报告
	 */
	public List<DayQualityReport> selectDailyReport(Long oldmanId, String date) {
		Map<String, Object> params = new HashMap<>();
		params.put("oldmanId", oldmanId);
		params.put("date", date);
		params.put("type", DayQuialityEnum.DAILY.getType());
		List<DayQualityReport> reports = selectByCondition(params);
		return reports;
	}

}
