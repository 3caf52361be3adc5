/*
 * Serves an elder's heart-rate chart data. query loads the elder to get the tenant id and picks a
 * query by dimension: 0 for hour, 1 for day, 2 for week. The hour and day queries each parse begin
 * and send the current date to a tenant-free mapper query and other dates to a history query that
 * takes the tenant id. The week query passes the range and tenant directly.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.IotHeartRate;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.IotHeartRateMapper;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.common.data.Constants;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IotHeartRateService  extends BaseService<IotHeartRateMapper, IotHeartRate>{

    @Autowired
    private OldmanService oldmanService;

    @Autowired
    private IotHeartRateMapper heartRateMapper;


    /**
     * The tenant id is read from the loaded elder for each supported dimension. Any dimension
     * other than 0, 1 or 2 returns null, and a null dimension throws NullPointerException when the
     * switch unboxes it.
     */
    public List<ChartData> query(Long oldmanId, Integer dimension, String begin, String end) {
        List<ChartData> result = null;
        Oldman oldman = oldmanService.selectById(oldmanId);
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

        }
        return result;
    }

    /**
     * begin must carry a time of day in the pattern yyyy-MM-dd hh:mm:ss, so a bare date fails to
     * parse and becomes InvalidParamException. Only the day part of begin decides the route: the
     * current date goes to selectHour, and any other date goes to selectHistoryHour with the
     * tenant id.
     */
    private List<ChartData> queryHour(Long oldmanId, String begin, String end, Integer tenantId) {
        Date beginD = null;
        try {
            beginD = DateUtils.parseDate(begin, "yyyy-MM-dd hh:mm:ss");
            if (DateUtils.isSameDay(beginD, new Date())) {
                return heartRateMapper.selectHour(oldmanId, begin, end);
            } else {
                return heartRateMapper.selectHistoryHour(oldmanId, begin, end, tenantId);
            }

        } catch (ParseException e) {
            throw new InvalidParamException("日期参数格式有错误.");
        }
    }

    private List<ChartData> queryYear(Long oldmanId, String begin, String end, Integer tenantId) {
        return heartRateMapper.selectYear(oldmanId, begin, end, tenantId);
    }

    private List<ChartData> queryMonth(Long oldmanId, String begin, String end, Integer tenantId) {

        return heartRateMapper.selectMonth(oldmanId, begin, end, tenantId);
    }

    private List<ChartData> queryWeek(Long oldmanId, String begin, String end, Integer tenantId) {

        return heartRateMapper.selectWeek(oldmanId, begin, end, tenantId);
    }

    /**
     * Here begin must be a bare yyyy-MM-dd date, unlike the hour query. The current date runs
     * selectDay without a tenant, and any other date runs selectHistoryDay. end is passed to the
     * mapper unparsed.
     */
    private List<ChartData> queryDay(Long oldmanId, String begin, String end, Integer tenantId) {
        Date beginD  = null;
        try {
            beginD = DateUtils.parseDate(begin, "yyyy-MM-dd");
            if (DateUtils.isSameDay(beginD, new Date())) {
                return heartRateMapper.selectDay(oldmanId, begin, end);
            } else {
                return heartRateMapper.selectHistoryDay(oldmanId, begin, end, tenantId);
            }

        } catch (ParseException e) {
            throw new InvalidParamException("日期参数格式有错误.");
        }

    }

}
