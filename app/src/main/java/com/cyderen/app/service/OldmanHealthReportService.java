/*
 * Returns the health report for an elder, falling back to a template when none is stored. It reads
 * the stored report, then checks through OldmanService that an elder exists for the same id. A
 * missing elder is rejected before any fallback is built.
 */
package com.cyderen.app.service;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.bean.OldmanHealthReport;
import com.cyderen.app.mapper.OldmanHealthReportMapper;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldmanHealthReportService extends BaseService<OldmanHealthReportMapper, OldmanHealthReport> {

    @Autowired
    private OldmanHealthReportMapper oldmanHealthReportMapper;

    @Autowired
    private OldmanService oldmanService;

    public OldmanHealthReport selectById(Long id) {
        OldmanHealthReport ohr = super.selectById(id);

        // The id given for the report is also used as the elder id here.
        Oldman oldman = oldmanService.selectById(id);
        if (oldman == null) {
            throw new InvalidParamException("长者不存在.");
        }

        // With no stored report, a transient report is built from the tenant's template text; it
        // is returned but not saved.
        if (ohr == null) {
            String report = oldmanHealthReportMapper.selectEmpty(oldman.getTenantId());

            ohr = new OldmanHealthReport();
            ohr.setOldmanId(id);
            ohr.setReport(report);
        }

        return ohr;
    }
}
