/*
 * Serves an elder's breath-rate chart data through IotBreathRateMapper. query loads the elder to
 * get the tenant id and picks a query by dimension: 1 for day, 2 for week, 3 for month. A day
 * query sends the current date to selectDay and earlier dates to selectHistoryDay. Week and month
 * queries pass the range and tenant straight to the mapper.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.IotBreathRate;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.IotBreathRateMapper;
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
public class IotBreathRateService extends BaseService<IotBreathRateMapper, IotBreathRate>{

    @Autowired
    private OldmanService oldmanService;


    @Autowired
    private IotBreathRateMapper breathRateMapper;


    /**
     * The tenant id is read from the loaded elder before the chosen query runs. Any dimension
     * other than 1, 2 or 3 leaves the result null, and a null dimension throws
     * NullPointerException when the switch unboxes it.
     */
    public List<ChartData> query(Long oldmanId, Integer dimension, String begin, String end) {
        Oldman oldman = oldmanService.selectById(oldmanId);

        List<ChartData> result = null;

        switch (dimension) {
            case Constants.IOT_STATICS_DIMENSION_DAY:
                result = queryDay(oldmanId, begin, end, oldman.getTenantId());
                break;
            case Constants.IOT_STATICS_DIMENSION_WEEK:
                result = queryWeek(oldmanId, begin, end, oldman.getTenantId());
                break;
            case Constants.IOT_STATICS_DIMENSION_MONTH:
                result = queryMonth(oldmanId, begin, end, oldman.getTenantId());
                break;
        }

        return result;
    }

    private List<ChartData> queryYear(Long oldmanId, String begin, String end, Integer tenantId) {
        return breathRateMapper.selectYear(oldmanId, begin, end, tenantId);
    }

    private List<ChartData> queryMonth(Long oldmanId, String begin, String end, Integer tenantId) {

        return breathRateMapper.selectMonth(oldmanId, begin, end, tenantId);
    }

    private List<ChartData> queryWeek(Long oldmanId, String begin, String end, Integer tenantId) {

        return breathRateMapper.selectWeek(oldmanId, begin, end, tenantId);
    }

    /**
     * Parses begin as yyyy-MM-dd and compares it with the server's current date. A match runs
     * selectDay without a tenant; any other date runs selectHistoryDay with the tenant id. end is
     * not parsed. An unparseable begin raises InvalidParamException.
     */
    private List<ChartData> queryDay(Long oldmanId, String begin, String end, Integer tenantId) {
        Date beginD  = null;
        try {
            beginD = DateUtils.parseDate(begin, "yyyy-MM-dd");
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
