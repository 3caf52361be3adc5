/*
 * Builds one oldman's quality reports for a date from CDayQualityReportMapper rows filtered by
 * type. selectSleepReport fetches the sleep-type rows and checks through COldmanService that the
 * oldman exists. It then reads the tenant's sleep time-range rule through CAlarmRuleService. A
 * score computed from the rows, the rows themselves, the type and that rule's begin and end times
 * are wrapped into a SummaryReport.ReportDetail. selectDailyReport runs the same condition query
 * with the daily type and returns the rows unchanged.
 */
package com.cyderen.community.service;

import com.cyderen.admin.mapper.Oldman;
import com.cyderen.common.alarm.AlarmRuleNameEnums;
import com.cyderen.common.alarm.validator.TimeRangeRule;
import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.QuailtyContentConverter;
import com.cyderen.common.enums.DayQuialityEnum;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.CDayQualityReportMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CDayQualityReportService extends BaseService<CDayQualityReportMapper, DayQualityReport> {


    @Autowired
    private CDayQualityReportMapper dayQualityReportMapper;

    @Autowired
    private COldmanService oldmanService;

    @Autowired
    private CAlarmRuleService alarmRuleService;

    public List<DayQualityReport> selectByCondition(Map<String, Object> params) {
        return dayQualityReportMapper.selectByCondition(params);
    }


    public SummaryReport.ReportDetail selectSleepReport(Long oldmanId, String date) {
        // 查询睡眠报告
        Map<String, Object> params = new HashMap<>();
        // The keys oldmanId, date and type are the parameter names the mapper's selectByCondition
        // query reads; selectDailyReport fills the same three keys.
        params.put("oldmanId", oldmanId);
        params.put("date", date);
        params.put("type", DayQuialityEnum.SLEEP.getType());

        List<DayQualityReport> reports = selectByCondition(params);
        // 睡觉时间
        Oldman oldman = oldmanService.selectById(oldmanId);
        // The oldman record is needed for its tenant id, which picks whose sleep time-range rule
        // is read; a missing oldman ends the call with InvalidParamException before any rule
        // lookup.
        if (oldman == null) {
            throw new InvalidParamException("长者不存在!");
        }

        // getTimeRangeRuleByName never returns null, so getBeginTime and getEndTime below are
        // always callable; with no matching rule they give 21:00 and 09:00.
        TimeRangeRule timeRangeRule = alarmRuleService.getTimeRangeRuleByName(AlarmRuleNameEnums.SLEEP_TIME_RANGE.getName(),
                oldman.getTenantId());


        // 返回
        return new SummaryReport.ReportDetail(QuailtyContentConverter.computeSleepSocre(reports)
                , reports
                , DayQuialityEnum.SLEEP.getType()
                ,timeRangeRule.getBeginTime()
                ,timeRangeRule.getEndTime()
        );
    }



    public List<DayQualityReport> selectDailyReport(Long oldmanId, String date) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldmanId", oldmanId);
        params.put("date", date);
        params.put("type", DayQuialityEnum.DAILY.getType());

        List<DayQualityReport> reports = selectByCondition(params);

        return reports;
    }

}
