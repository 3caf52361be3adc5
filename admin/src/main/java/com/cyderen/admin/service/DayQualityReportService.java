/*
 * Builds an elder's quality reports for one date. Each query fills a parameter map with oldmanId,
 * date and a DayQuialityEnum type, then passes the map to the mapper. The toilet and sleep reports
 * also load the elder to find the tenant and fetch that tenant's time-range rule through
 * AlarmRuleService. They wrap the score, the reports and that window into a
 * SummaryReport.ReportDetail, while the daily report returns the raw list.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.mapper.DayQualityReportMapper;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.common.alarm.AlarmRuleNameEnums;
import com.cyderen.common.alarm.validator.TimeRangeRule;
import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.QuailtyContentConverter;
import com.cyderen.common.enums.DayQuialityEnum;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DayQualityReportService extends BaseService<DayQualityReportMapper, DayQualityReport> {

    @Autowired
    private DayQualityReportMapper dayQualityReportMapper;

    @Autowired
    private OldmanService oldmanService;

    @Autowired
    private AlarmRuleService alarmRuleService;

    public List<DayQualityReport> selectByCondition(Map<String,Object> params) {
        return dayQualityReportMapper.selectByCondition(params);
    }

    /**
     * The reports are fetched before the elder check, so an unknown id still runs one query before
     * InvalidParamException is thrown. The score comes from computeSleepSocre applied to the
     * toilet reports. The window comes from the TOILET_MAT_SIT_TIME_RANGE rule, or is 21:00 to
     * 09:00 when the tenant has no such rule.
     */
    public SummaryReport.ReportDetail selectToiletReport(Long oldmanId, String date) {

        Map<String,Object> params = new HashMap<>();
        params.put("oldmanId", oldmanId);
        params.put("date", date);
        params.put("type", DayQuialityEnum.TOILET.getType());

        List<DayQualityReport> reports = selectByCondition(params);

        Oldman oldman = oldmanService.selectById(oldmanId);
        if (oldman== null) {
            throw new InvalidParamException("长者不存在!");
        }

        // getTimeRangeRuleByName never returns null, so the begin and end times can be read
        // without a null check.
        TimeRangeRule timeRangeRule =
                alarmRuleService.getTimeRangeRuleByName(AlarmRuleNameEnums.TOILET_MAT_SIT_TIME_RANGE.getName(),
                        oldman.getTenantId());

        return new SummaryReport.ReportDetail(QuailtyContentConverter.computeSleepSocre(reports), reports,
                DayQuialityEnum.TOILET.getType(), timeRangeRule.getBeginTime(), timeRangeRule.getEndTime());
    }

    /**
     * 查询睡眠质量报告
     */
    public SummaryReport.ReportDetail selectSleepReport(Long oldmanId, String date) {

        Map<String,Object> params = new HashMap<>();
        params.put("oldmanId", oldmanId);
        params.put("date", date);
        params.put("type", DayQuialityEnum.SLEEP.getType());

        List<DayQualityReport> reports = selectByCondition(params);

        Oldman oldman = oldmanService.selectById(oldmanId);
        if (oldman== null) {
            throw new InvalidParamException("长者不存在!");
        }

        TimeRangeRule timeRangeRule =
                alarmRuleService.getTimeRangeRuleByName(AlarmRuleNameEnums.SLEEP_TIME_RANGE.getName(),
                        oldman.getTenantId());
        return new SummaryReport.ReportDetail(QuailtyContentConverter.computeSleepSocre(reports), reports,
                DayQuialityEnum.SLEEP.getType(), timeRangeRule.getBeginTime(), timeRangeRule.getEndTime());
    }

    /**
     * Does no elder lookup, so an unknown oldmanId returns whatever the mapper yields instead of
     * throwing.
     */
    public List<DayQualityReport> selectDailyReport(Long oldmanId, String date) {

        Map<String,Object> params = new HashMap<>();
        params.put("oldmanId", oldmanId);
        params.put("date", date);
        params.put("type", DayQuialityEnum.DAILY.getType());

        List<DayQualityReport> reports = selectByCondition(params);

        return reports;

    }
}
