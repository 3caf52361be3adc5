/*
 * The sleep report's score: an elder's five sleep items of a day rated by how many are normal
 * (1 good, 2 fair, 3 bad, 0 none), and its night taken from the tenant's sleepTimeRange rule or
 * 21:00 to 09:00 without one; the home-care edition rates the same way.
 */
package com.cyderen.admin.service;

import static org.junit.Assert.assertEquals;

import com.cyderen.admin.AdminTestBase;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.community.service.CDayQualityReportService;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class SleepReportTest extends AdminTestBase {

	@Autowired
	private DayQualityReportService reportService;
	@Autowired
	private CDayQualityReportService cReportService;

	@Before
	public void elder() {
		for (JdbcTemplate db : new JdbcTemplate[] {aak, community}) {
			db.update("REPLACE INTO oldman (id, name, tenant_id) VALUES (1003, '孙测试', 1005)");
			db.update("DELETE FROM day_quality_report WHERE oldman_id = 1003");
			db.update("DELETE FROM alarm_rule WHERE tenant_id = 1005");
		}
	}

	/** Sleep items of the day: "1" normal, anything else not; one toilet item that must not count. */
	private void items(JdbcTemplate db, String day, String qualities) {
		for (char quality : qualities.toCharArray()) {
			db.update("INSERT INTO day_quality_report (oldman_id, day, type, name, quality) VALUES (1003, ?, 0, 'sleep', ?)", day, quality - '0');
		}
		db.update("INSERT INTO day_quality_report (oldman_id, day, type, name, quality) VALUES (1003, ?, 1, 'toilet', 3)", day);
	}

	@Test
	public void scoreByNormalItems() {
		String[][] cases = {{"11111", "1"}, {"11112", "2"}, {"11123", "2"}, {"11322", "2"}, {"12223", "3"}, {"111", "3"}, {"", "0"}};
		for (int i = 0; i < cases.length; i++) {
			String day = "2020-04-1" + i;
			items(aak, day, cases[i][0]);
			SummaryReport.ReportDetail report = reportService.selectSleepReport(1003L, day);
			assertEquals(cases[i][0], Integer.parseInt(cases[i][1]), report.getScore());
			assertEquals(cases[i][0].length(), report.getDetail().size());
		}
		items(community, "2020-04-10", "11112");
		assertEquals(2, cReportService.selectSleepReport(1003L, "2020-04-10").getScore());
	}

	@Test
	public void nightFromTheTenantsRule() {
		SummaryReport.ReportDetail report = reportService.selectSleepReport(1003L, "2020-04-01");
		assertEquals("21:00-09:00", report.getNightBeginTime() + "-" + report.getNightEndTime());
		aak.update("INSERT INTO alarm_rule (name, config, tenant_id, rule_type) VALUES ('sleepTimeRange', '{\"rules\":[{\"beginTime\":\"22:30\",\"endTime\":\"07:00\"}]}', 1005, 2)");
		report = reportService.selectSleepReport(1003L, "2020-04-01");
		assertEquals("22:30-07:00", report.getNightBeginTime() + "-" + report.getNightEndTime());
	}

	@Test(expected = InvalidParamException.class)
	public void unknownElder() {
		reportService.selectSleepReport(1999L, "2020-04-01");
	}
}
