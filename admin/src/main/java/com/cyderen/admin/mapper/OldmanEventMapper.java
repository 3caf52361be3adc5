/*
 * Adds OldmanEvent queries: a paged list by oldman id, a list filtered by a map of conditions, and
 * a ChartData series from queryBedUpAtNight over a begin and end range.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.OldmanEvent;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface OldmanEventMapper extends Mapper<OldmanEvent> {

    Page<OldmanEvent> selectOldmanEvent(Long oldmanId);

    List<OldmanEvent> selectByCondition(Map<String,Object> condition);

    /**
     * The Java parameter is named id but binds as oldmanId, which is the name the SQL must use.
     */
    List<ChartData> queryBedUpAtNight(@Param("oldmanId")Long id,
                                      @Param("begin")String begin,
                                      @Param("end")String end);
}
