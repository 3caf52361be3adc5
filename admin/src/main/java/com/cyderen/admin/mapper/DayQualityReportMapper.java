/*
 * Selects DayQualityReport rows, using a map of named parameters as the query's condition.
 */
package com.cyderen.admin.mapper;

import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.util.Mapper;

import java.util.List;
import java.util.Map;

public interface DayQualityReportMapper extends Mapper<DayQualityReport> {
    List<DayQualityReport> selectByCondition(Map<String, Object> params);
}
