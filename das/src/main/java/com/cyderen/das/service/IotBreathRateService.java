/*
 * Stores breath rate samples after dropping negative readings, and hands each kept sample to the
 * alarm collector before inserting it.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.alarm.AlarmCollector;
import com.cyderen.das.bean.IotBreathRate;
import com.cyderen.das.mapper.IotBreathRateMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 呼吸率业务操作实现类
 */
@Service
public class IotBreathRateService extends BaseService<IotBreathRateMapper, IotBreathRate> {

    @Autowired
    private IotBreathRateMapper breathRateMapper;

    @Override
    public void insert(IotBreathRate entity) {
        // 丢弃无效数据
        if (entity.getBreathRate() < 0) {
            return;
        }
        AlarmCollector.add(entity);
        breathRateMapper.insert(entity);
    }

}
