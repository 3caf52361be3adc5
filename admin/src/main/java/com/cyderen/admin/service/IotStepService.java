/*
 * Serves an elder's step-count chart data. query loads the elder to get the tenant id and picks a
 * query by dimension: 1 for day, 2 for week, 3 for month, 4 for year. A day query uses only
 * beginDate and chooses between the current-date mapper query and a history query with the tenant
 * id. Longer ranges pass both dates and the tenant straight to the mapper.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.IotStep;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.IotStepMapper;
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
public class IotStepService extends BaseService<IotStepMapper, IotStep> {
    @Autowired
    private OldmanService oldmanService;

    @Autowired
    private IotStepMapper stepMapper;

    /**
     * A missing elder or any dimension outside 1 to 4 returns null, and a null dimension throws
     * NullPointerException when the switch unboxes it.
     */
    public List<ChartData> query(Long oldmanId, Integer dimension, String beginDate, String endDate) {
        Oldman oldman = oldmanService.selectById(oldmanId);

        List<ChartData> result = null;

        if (oldman == null) {
            return result;
        }

        switch (dimension) {
            case Constants.IOT_STATICS_DIMENSION_DAY:
                // The day route is chosen inline rather than in a helper. beginDate must be in
                // yyyy-MM-dd form, and endDate is ignored. The server's current date goes to
                // selectday without a tenant, and any earlier or later date goes to
                // selectHistoryDay with the tenant id.
                try {
                    Date beginD = DateUtils.parseDate(beginDate, "yyyy-MM-dd");
                    if (DateUtils.isSameDay(beginD, new Date())) {
                        result = queryDay(oldmanId, beginDate);
                    } else {
                        result = queryHistoryDay(oldmanId, beginDate, oldman.getTenantId());
                    }
                } catch (ParseException e) {
                    // A beginDate that does not match yyyy-MM-dd is reported as
                    // InvalidParamException instead of the checked ParseException.
                    throw new InvalidParamException("日期参数格式有错误.");
                }
                break;
            case Constants.IOT_STATICS_DIMENSION_WEEK:
                result = queryWeek(oldmanId, beginDate, endDate, oldman.getTenantId());
                break;
            case Constants.IOT_STATICS_DIMENSION_MONTH:
                result = queryMonth(oldmanId, beginDate, endDate, oldman.getTenantId());
                break;
            case Constants.IOT_STATICS_DIMENSION_YEAR:
                result = queryYear(oldmanId, beginDate, endDate, oldman.getTenantId());
                break;
        }

        return result;
    }

    private List<ChartData> queryHistoryDay(Long oldmanId, String beginDate, Integer tenantId) {
        return stepMapper.selectHistoryDay(oldmanId, beginDate, tenantId);
    }

    private List<ChartData> queryYear(Long oldmanId, String beginDate, String endDate, Integer tenantId) {
        return stepMapper.selectYear(oldmanId, beginDate, endDate, tenantId);
    }

    private List<ChartData> queryMonth(Long oldmanId, String beginDate, String endDate, Integer tenantId) {

        return stepMapper.selectMonth(oldmanId, beginDate, endDate, tenantId);
    }

    private List<ChartData> queryWeek(Long oldmanId, String beginDate, String endDate, Integer tenantId) {
        return stepMapper.selectWeek(oldmanId, beginDate, endDate, tenantId);
    }

    private List<ChartData> queryDay(Long oldmanId, String beginDate) {
        return stepMapper.selectday(oldmanId, beginDate);
    }
}
