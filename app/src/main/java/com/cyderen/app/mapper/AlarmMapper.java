/*
 * MyBatis mapper for Alarm rows. It adds a query for one old person's alarms, returned as a
 * PageHelper Page.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.Alarm;
import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

public interface AlarmMapper extends Mapper<Alarm> {

    Page<Alarm> selectByOldmanId(Long oldmanId);
}
