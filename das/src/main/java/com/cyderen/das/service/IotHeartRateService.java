/*
 * Stores heart rate samples after dropping negative readings, and hands each kept sample to the
 * alarm collector before inserting it.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.alarm.AlarmCollector;
import com.cyderen.das.bean.IotHeartRate;
import com.cyderen.das.mapper.IotHeartRateMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 心率业务操作实现类
 */
@Service
public class IotHeartRateService extends BaseService<IotHeartRateMapper, IotHeartRate> {

    @Autowired
    private IotHeartRateMapper heartRateMapper;

    @Override
    public void insert(IotHeartRate entity) {
        // 丢弃无效数据
        if (entity.getHeartRate() < 0) {
            return;
        }
        AlarmCollector.add(entity);
        heartRateMapper.insert(entity);
    }

}
