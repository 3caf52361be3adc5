/*
 * DayQualityReport access, plus a filtered listing whose criteria arrive as a map of parameter
 * names to values.
 */
package com.cyderen.community.mapper;

import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.util.Mapper;

import java.util.List;
import java.util.Map;

public interface CDayQualityReportMapper extends Mapper<DayQualityReport> {

  List<DayQualityReport> selectByCondition(Map<String, Object> map);
}
