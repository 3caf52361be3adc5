/*
 * Reads events for an oldman through COldmanEventMapper: a general query driven by a parameter
 * map, and the night bed-up figures for one oldman between begin and end as ChartData rows.
 */
package com.cyderen.community.service;

import com.cyderen.admin.bean.OldmanEvent;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.COldmanEventMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class COldmanEventService extends BaseService<COldmanEventMapper, OldmanEvent> {


    @Autowired
    private COldmanEventMapper oldmanEventMapper;

    public List<OldmanEvent> selectByCondition(Map<String, Object> params) {
        return oldmanEventMapper.selectByCondition(params);
    }

    // 夜晚起床次数
    public List<ChartData> queryBedUpAtNight(Long oldmanId, String begin, String end) {
        // begin and end are passed through as unparsed strings, so their format is whatever the
        // mapper query expects.
        List<ChartData> result = oldmanEventMapper.queryBedUpAtNight(oldmanId, begin,end);
        return result;
    }
}
