/*
 * Fetches the sleep monitor rows for one oldman on one day by passing the id and date string
 * straight to CSleepMonitorMapper.selectByDayAndOldmanId; the date string is not parsed or checked
 * here.
 */
package com.cyderen.community.service;

import com.cyderen.admin.bean.SleepMonitor;
import com.cyderen.common.service.BaseService;
import com.cyderen.community.mapper.CSleepMonitorMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CSleepMonitorService extends BaseService<CSleepMonitorMapper,SleepMonitor> {


    @Autowired
    private CSleepMonitorMapper sleepMonitorMapper ;

    public List<SleepMonitor> selectByDayAndOldmanId(Long oldmanId, String date) {
        return  sleepMonitorMapper.selectByDayAndOldmanId(oldmanId,date);
    }
}
