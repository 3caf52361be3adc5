/*
 * Declares the MyBatis mapper for sleep monitoring records, queried by elderly-person ID and a
 * day.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.SleepMonitor;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SleepMonitorMapper extends Mapper<SleepMonitor> {

    /**
     * The day is passed as a String, so its format must match what the mapped SQL compares
     * against.
     */
    List<SleepMonitor> selectByDayAndOldmanId(@Param("oldmanId") Long oldmanId, @Param("date") String date);

}
