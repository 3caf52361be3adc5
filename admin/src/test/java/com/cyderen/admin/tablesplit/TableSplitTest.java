/*
 * The table split of the IoT history: a statement of a @TableSplit mapper reads the history table
 * of the tenant its tenantId parameter names (in both databases), a statement without the split
 * table name is left alone, and TenantMapper.init creates a tenant's history tables.
 */
package com.cyderen.admin.tablesplit;

import static org.junit.Assert.assertEquals;

import com.cyderen.admin.AdminTestBase;
import com.cyderen.admin.dto.ChartData;
import com.cyderen.admin.mapper.IotHeartRateMapper;
import com.cyderen.admin.mapper.TenantMapper;
import com.cyderen.community.mapper.CIotHeartRateMapper;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class TableSplitTest extends AdminTestBase {

	@Autowired
	private IotHeartRateMapper heartRateMapper;
	@Autowired
	private CIotHeartRateMapper cHeartRateMapper;
	@Autowired
	private TenantMapper tenantMapper;

	private static String values(List<ChartData> datas) {
		StringBuilder values = new StringBuilder();
		for (ChartData data : datas) {
			values.append(data.getX()).append('=').append(data.getY()).append(' ');
		}
		return values.toString().trim();
	}

	private void readings(JdbcTemplate db) {
		for (int tenant = 1002; tenant <= 1003; tenant++) {
			db.execute("CREATE TABLE IF NOT EXISTS tb_tenant_" + tenant + "_iot_heart_rate LIKE iot_heart_rate");
			db.update("DELETE FROM tb_tenant_" + tenant + "_iot_heart_rate WHERE oldman_id = 1002");
			db.update("INSERT INTO tb_tenant_" + tenant + "_iot_heart_rate (oldman_id, heart_rate, create_time) VALUES (1002, ?, '2020-05-01 10:00:00')", tenant - 940);
		}
		db.update("DELETE FROM iot_heart_rate WHERE oldman_id = 1002");
		db.update("INSERT INTO iot_heart_rate (oldman_id, heart_rate, create_time) VALUES (1002, 70, '2020-05-01 11:00:00'), (1002, 71, ?)", LocalDate.now() + " 11:00:00");
	}

	@Test
	public void historyStatementsReadTheTenantsTable() {
		readings(aak);
		readings(community);
		assertEquals("10:00=62", values(heartRateMapper.selectHistoryDay(1002L, "2020-05-01", null, 1002)));
		assertEquals("10:00=63", values(heartRateMapper.selectHistoryDay(1002L, "2020-05-01", null, 1003)));
		assertEquals("10:00=63", values(cHeartRateMapper.selectHistoryHour(1002L, "2020-05-01 00:00:00", "2020-05-01 23:59:59", 1003)));
		// the tenant's history together with the rows still in today's table
		assertEquals("2020-05-01=66 " + LocalDate.now() + "=71", values(heartRateMapper.selectMonth(1002L, "2020-05-01", LocalDate.now().toString(), 1002)));
		// no split table named: the statement is run as written
		assertEquals("11:00=70", values(heartRateMapper.selectDay(1002L, "2020-05-01", null)));
	}

	@Test
	public void initCreatesTheTenantsHistoryTables() {
		for (String table : new String[] {"heart_rate", "breath_rate", "blood_oxygen", "step"}) {
			aak.execute("DROP TABLE IF EXISTS tb_tenant_1004_iot_" + table);
		}
		tenantMapper.init(1004);
		assertEquals(Integer.valueOf(4), aak.queryForObject("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = DATABASE()"
				+ " AND table_name IN ('tb_tenant_1004_iot_heart_rate', 'tb_tenant_1004_iot_breath_rate', 'tb_tenant_1004_iot_blood_oxygen', 'tb_tenant_1004_iot_step')", Integer.class));
	}
}
