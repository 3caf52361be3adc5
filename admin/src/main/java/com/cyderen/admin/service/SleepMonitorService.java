/*
 * Thin service over SleepMonitorMapper that adds a per-person, per-day lookup to BaseService's
 * generic CRUD.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.SleepMonitor;
import com.cyderen.admin.mapper.SleepMonitorMapper;
import com.cyderen.common.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SleepMonitorService extends BaseService<SleepMonitorMapper,SleepMonitor> {

    @Autowired
    private SleepMonitorMapper sleepMonitorMapper;

    /**
     * The date string is passed through unchanged, so it must match the format the mapper query
     * expects.
     */
    public List<SleepMonitor> selectByDayAndOldmanId(Long oldmanId, String date){
        return sleepMonitorMapper.selectByDayAndOldmanId(oldmanId,date);
    }
}
