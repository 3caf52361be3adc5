/*
 * Returns heart-rate chart data for one oldman between begin and end at hourly, daily or weekly
 * granularity, chosen by dimension 0, 1 or 2. query reads the oldman to get a tenant id and hands
 * it to the chosen helper. The hourly and daily helpers parse begin to decide whether it falls on
 * today. Same-day spans go to selectHour or selectDay without the tenant id, and other days to the
 * history queries with it. Weekly data is always tenant-scoped, and the flow mirrors
 * CIotBreathRateService except that dimension 3 is not handled here.
 */
package com.cyderen.community.service.iot;

import com.cyderen.admin.bean.IotHeartRate;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.common.data.Constants;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.CIotHeartRateMapper;
import com.cyderen.community.service.COldmanService;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CIotHeartRateService extends BaseService<CIotHeartRateMapper, IotHeartRate> {


    @Autowired
    private COldmanService oldmanService;

    @Autowired
    private CIotHeartRateMapper heartRateMapper;

    /**
     * 查询
     * @param oldmanId
     * @param dimension
     * @param begin
     * @param end
     * @return
     */
    public List<ChartData> query(Long oldmanId, Integer dimension, String begin, String end) {
        List<ChartData> result = null ;

        // The oldman is read for its tenant id, which the history and weekly mapper queries take.
        Oldman oldman = oldmanService.selectById(oldmanId);
        // Only 0, 1 and 2 are handled; 3 or any other value falls to default, and null is
        // returned.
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
            default:
                break;

        }
        return result ;
    }

    /**
     * 按小时查询记录
     * @param oldmanId
     * @param begin
     * @param end
     * @return
     */
    private List<ChartData> queryHour(Long oldmanId, String begin, String end, Integer tenantId) {
        List<ChartData> result;
        Date beginD = null;
        try {
            // begin is parsed with this pattern only for the same-day test in the JVM default time
            // zone; the mapper receives the untouched begin and end strings.
            beginD = DateUtils.parseDate(begin, new String[]{"yyyy-MM-dd hh:mm:ss"});
            if (DateUtils.isSameDay(beginD, new Date())) {
                result = heartRateMapper.selectHour(oldmanId, begin, end);
            } else {
                result = heartRateMapper.selectHistoryHour(oldmanId, begin, end, tenantId);
            }
        } catch (ParseException e) {
            throw new InvalidParamException("日期参数格式有错误.");

        }
        return result;
    }

    private List<ChartData> queryYear(Long oldmanId, String begin, String end, Integer tenantId) {
        List<ChartData> result = heartRateMapper.selectYear(oldmanId, begin, end, tenantId);
        return result;
    }

    private List<ChartData> queryMonth(Long oldmanId, String begin, String end, Integer tenantId) {
        List<ChartData> result = heartRateMapper.selectMonth(oldmanId, begin, end, tenantId);
        return result;
    }

    /**
     * Weekly data has no same-day split and always goes through the tenant-scoped selectWeek.
     */
    private List<ChartData> queryWeek(Long oldmanId, String begin, String end, Integer tenantId) {
        List<ChartData> result = heartRateMapper.selectWeek(oldmanId, begin, end, tenantId);
        return result;
    }


    private List<ChartData> queryDay(Long oldmanId, String begin, String end, Integer tenantId) {
        List<ChartData> result;
        Date beginD = null;
        try {
            // Day granularity expects begin as year-month-day; a same-day begin reads selectDay,
            // while any other day reads selectHistoryDay with the tenant id.
            beginD = DateUtils.parseDate(begin, new String[]{"yyyy-MM-dd"});
            if (DateUtils.isSameDay(beginD, new Date())) {
                result = heartRateMapper.selectDay(oldmanId, begin, end);
            } else {
                result = heartRateMapper.selectHistoryDay(oldmanId, begin, end, tenantId);
            }
        } catch (ParseException e) {
            throw new InvalidParamException("日期参数格式有错误.");
        }
        return result;
    }

}
