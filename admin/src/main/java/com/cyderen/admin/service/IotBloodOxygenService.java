/*
 * Serves an elder's blood-oxygen chart data. query loads the elder to get the tenant id and picks
 * a mapper query by dimension: 1 for day, 2 for week, 3 for month. A day query reads the current
 * date from selectDay and earlier dates from selectHistoryDay with the tenant id. Week and month
 * queries go straight to the mapper with the range and tenant.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.IotBloodOxygen;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.IotBloodOxygenMapper;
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
public class IotBloodOxygenService extends BaseService<IotBloodOxygenMapper, IotBloodOxygen>{

    @Autowired
    private OldmanService oldmanService;


    @Autowired
    private IotBloodOxygenMapper bloodOxygenMapper;


    /**
     * Returns null when the elder is missing or when dimension is not 1, 2 or 3. The switch
     * unboxes dimension, so a null dimension throws NullPointerException.
     */
    public List<ChartData> query(Long oldmanId, Integer dimension, String begin, String end) {
        Oldman oldman = oldmanService.selectById(oldmanId);

        List<ChartData> result = null;

        if (oldman == null) {
            return result;
        }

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
        return bloodOxygenMapper.selectYear(oldmanId, begin, end, tenantId);
    }

    private List<ChartData> queryMonth(Long oldmanId, String begin, String end, Integer tenantId) {

        return bloodOxygenMapper.selectMonth(oldmanId, begin, end, tenantId);
    }

    private List<ChartData> queryWeek(Long oldmanId, String begin, String end, Integer tenantId) {

        return bloodOxygenMapper.selectWeek(oldmanId, begin, end, tenantId);
    }

    /**
     * begin must be in yyyy-MM-dd form. If it names the server's current date, the tenant-free
     * selectDay runs; any other date uses selectHistoryDay with the tenant id. For example,
     * today's date goes to selectDay and yesterday's goes to selectHistoryDay. Only begin is
     * parsed, and end is passed on as given. A malformed begin becomes InvalidParamException.
     */
    private List<ChartData> queryDay(Long oldmanId, String begin, String end, Integer tenantId) {
        Date beginD  = null;
        try {
            beginD = DateUtils.parseDate(begin, "yyyy-MM-dd");
            if (DateUtils.isSameDay(beginD, new Date())) {
                return bloodOxygenMapper.selectDay(oldmanId, begin, end);
            } else {
                return bloodOxygenMapper.selectHistoryDay(oldmanId, begin, end, tenantId);
            }

        } catch (ParseException e) {
            throw new InvalidParamException("日期参数格式有错误.");
        }

    }
}
