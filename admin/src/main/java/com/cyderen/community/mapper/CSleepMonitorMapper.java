/*
 * SleepMonitor access, adding a listing of the records that match one oldmanId and a date passed
 * as a string.
 */
package com.cyderen.community.mapper;

import com.cyderen.admin.bean.SleepMonitor;
import com.cyderen.common.util.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CSleepMonitorMapper extends Mapper<SleepMonitor> {
    List<SleepMonitor> selectByDayAndOldmanId(@Param("oldmanId") Long oldmanId, @Param("date") String date);
}
