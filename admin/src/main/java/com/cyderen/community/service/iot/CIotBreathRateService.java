/*
 * Returns breath-rate chart data for one oldman over a begin-to-end span at a chosen granularity.
 * query reads the oldman's tenant id, then dispatches on dimension: 0 hourly, 1 daily, 2 weekly, 3
 * monthly. The hourly and daily paths parse begin only to decide whether it falls on today.
 * Same-day spans use selectHour or selectDay without the tenant id; other days use the history
 * queries, which take it. Weekly and monthly always use the tenant-scoped queries.
 */
package com.cyderen.community.service.iot;

import com.cyderen.admin.bean.IotBreathRate;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.common.data.Constants;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.CIotBreathRateMapper;
import com.cyderen.community.service.COldmanService;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CIotBreathRateService extends BaseService<CIotBreathRateMapper, IotBreathRate> {


    @Autowired
    private COldmanService oldmanService;

    @Autowired
    private CIotBreathRateMapper breathRateMapper;


    /**
     * 查询
     * @param oldmanId
     * @param dimension
     * @param begin
     * @param end
     * @return
     */
    public List<ChartData> query(Long oldmanId, Integer dimension, String begin, String end) {
        // 获取长者
        Oldman oldman = oldmanService.selectById(oldmanId);
        // The tenant id of the looked-up oldman is passed to every helper, though the same-day
        // hourly and daily queries do not use it.
        List<ChartData> result = null;
        // Any dimension outside 0 to 3 falls to default, leaving result null, and null is returned
        // to the caller.
        switch (dimension) {
            case Constants.IOT_STATICS_DIMENSION_HOUR:
                result = queryHour(oldmanId, begin, end, oldman.getTenantId());
                break;
            case Constants.IOT_STATICS_DIMENSION_DAY:
                result = queryDay(oldmanId, begin, end, oldman.getTenantId());
                break;
            case Constants.IOT_STATICS_DIMENSION_WEEK:
                result = queryWeek(oldmanId, begin, end, oldman.getTenantId());
                break;
            case Constants.IOT_STATICS_DIMENSION_MONTH:
                result = queryMonth(oldmanId, begin, end, oldman.getTenantId());
                break;
            default:
                break;
        }
        return result;
    }


    private List<ChartData> queryHour(Long oldmanId, String begin, String end, Integer tenantId) {
        Date beginD = null;
        try {
            // Only begin is parsed, and only to compare its calendar day with now in the JVM
            // default time zone; the mapper still receives the original begin and end strings,
            // with a begin on today going to selectHour and any other day to selectHistoryHour
            // with the tenant id.
            beginD = DateUtils.parseDate(begin, new String[]{"yyyy-MM-dd hh:mm:ss"});
            if (DateUtils.isSameDay(beginD, new Date())) {
                return breathRateMapper.selectHour(oldmanId, begin, end);
            } else {
                return breathRateMapper.selectHistoryHour(oldmanId, begin, end, tenantId);
            }
        } catch (ParseException e) {
            throw new InvalidParamException("日期参数格式有错误.");
        }
    }

    private List<ChartData> queryYear(Long oldmanId, String begin, String end, Integer tenantId) {
        return breathRateMapper.selectYear(oldmanId, begin, end, tenantId);
    }

    /**
     * Month and week queries have no same-day split and always pass the tenant id to the mapper.
     */
    private List<ChartData> queryMonth(Long oldmanId, String begin, String end, Integer tenantId) {
        return breathRateMapper.selectMonth(oldmanId, begin, end, tenantId);
    }

    private List<ChartData> queryWeek(Long oldmanId, String begin, String end, Integer tenantId) {
        return breathRateMapper.selectWeek(oldmanId, begin, end, tenantId);
    }


    private List<ChartData> queryDay(Long oldmanId, String begin, String end, Integer tenantId) {
        Date beginD = null;
        try {
            // Same today-or-history split as queryHour, but begin must match yyyy-MM-dd; a
            // same-day begin goes to selectDay without the tenant id, any other day to
            // selectHistoryDay with it.
            beginD = DateUtils.parseDate(begin, new String[]{"yyyy-MM-dd"});
            if (DateUtils.isSameDay(beginD, new Date())) {
                return breathRateMapper.selectDay(oldmanId, begin, end);
            } else {
                return breathRateMapper.selectHistoryDay(oldmanId, begin, end, tenantId);
            }
        } catch (ParseException e) {
            throw new InvalidParamException("日期参数格式有错误.");
        }
    }


}
