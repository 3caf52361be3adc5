/*
 * Mapper for OldmanHealthReport. Its extra query maps a tenant id to a single String value.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.OldmanHealthReport;
import com.cyderen.common.util.Mapper;

public interface OldmanHealthReportMapper extends Mapper<OldmanHealthReport> {

    /**
     * 查询该租户下报告模板的健康指标是否为空
     * @param tenantId
     * @return
     */
    String selectEmpty(Integer tenantId);
}
