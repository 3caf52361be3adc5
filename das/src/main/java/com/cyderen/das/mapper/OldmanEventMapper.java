/*
 * OldmanEvent mapper with one query for the latest unfinished event of a person and device type.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.OldmanEvent;

import org.apache.ibatis.annotations.Param;

public interface OldmanEventMapper extends Mapper<OldmanEvent> {

    OldmanEvent selectLastUnFinishedEvent(@Param("oldmanId") Long oldmanId, @Param("deviceType") Integer deviceType);
}
