/*
 * OldmanEvent access. It adds a paged listing for one oldmanId, a listing filtered by a map of
 * named criteria, and queryBedUpAtNight, which returns ChartData for an oldmanId between begin and
 * end strings.
 */
package com.cyderen.community.mapper;

import com.cyderen.admin.bean.OldmanEvent;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.common.util.Mapper;
import com.github.pagehelper.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface COldmanEventMapper extends Mapper<OldmanEvent> {

    Page<OldmanEvent> selectOldmanEvent(Long oldmanId);

    List<OldmanEvent> selectByCondition(Map<String, Object> map);

    List<ChartData> queryBedUpAtNight(@Param("oldmanId") Long oldmanId, @Param("begin") String begin, @Param("end") String end);
}
