/*
 * Reads an elder's events from the mapper. It offers a generic query driven by a parameter map,
 * plus a chart query for getting out of bed at night over a begin-to-end range. Both return the
 * mapper's list as is.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.OldmanEvent;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.Oldman;
import com.cyderen.admin.mapper.OldmanEventMapper;
import com.cyderen.common.service.BaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanEventService extends BaseService<OldmanEventMapper, OldmanEvent> {
    @Autowired
    private OldmanEventMapper oldmanEventMapper;

    public List<OldmanEvent> selectByCondition(Map<String,Object> params) {
       return oldmanEventMapper.selectByCondition(params);
    }

    /**
     * Passes oldmanId and the raw begin and end strings straight to the mapper, so any date
     * formatting and range handling happens in that query.
     */
    public List<ChartData> queryBedUpAtNight(Long oldmanId, String begin, String end) {
        List<ChartData> result = oldmanEventMapper.queryBedUpAtNight(oldmanId, begin, end);
        return result;
    }

    public Oldman selectDetailById(Long oldmanId) {
        return  null;
    }
}
