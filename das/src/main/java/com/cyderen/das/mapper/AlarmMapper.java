/*
 * MyBatis mapper for Alarm rows: generic CRUD from Mapper, plus a recent-alarm lookup and a
 * handled-status update per oldmanId.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.Alarm;

import org.apache.ibatis.annotations.Param;

public interface AlarmMapper extends Mapper<Alarm> {

    Alarm selectRecentAlarm(@Param("oldmanId") Long oldmanId, @Param("type") Integer type);

    void updatehandled(@Param("oldmanId") Long oldmanId, @Param("status")byte status);
}
