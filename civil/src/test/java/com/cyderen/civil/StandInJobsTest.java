/*
 * The city board and both dashboards, through civil's controllers and Feign clients against the
 * started stand-ins, over rows inserted here (tenant 4950 in aak; alarm type 9 in aak_community).
 */
package com.cyderen.civil;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

public class StandInJobsTest extends CivilTestBase {
	private static final String PHONE = "13900004905";
	private String session;

	@Before
	public void setUp() throws Exception {
		// Runs drop first, so rows left by a failed earlier run cannot break the inserts below
		// with duplicate ids.
		drop();
		account(4905, PHONE, "pass");
		session = sessionOf(PHONE, "pass");
		jdbc.update("insert into tenant (id, name, longitude, latitude, status) values (4950, '民政测试院', '120.1', '30.2', 1)");
		// Two unhandled alarms of type 1 and one of type 4 for tenant 4950, giving per-type counts
		// 2 and 1, the order that cityBoard's hots and the institution alarms check.
		jdbc.update("insert into alarm (id, alarm_type, alarm_time, tenant_id, handled) values (4950, 1, now(), 4950, 0), (4951, 1, now(), 4950, 0), (4952, 4, now(), 4950, 0)");
		// Two elders, aged 81 and 72, gender 1 and 0, care types 1 and 2, so carelevel and gender
		// count 1 each and the age bands are 70-79 and 80-89.
		jdbc.update("insert into oldman (id, name, tenant_id, gender, age, nersing_type, delete_status) values (4950, '甲', 4950, 1, 81, 1, 0), (4951, '乙', 4950, 0, 72, 2, 0)");
		// Two type-9 alarms in aak_community, which the home-care alarms check finds as name '9'
		// with number 2.
		jdbc.update("insert into aak_community.alarm (id, alarm_type, alarm_time, handled) values (4950, 9, now(), 0), (4951, 9, now(), 0)");
		jdbc.update("insert into sys_big_txt_dictionary (name, value) values ('civil-test', '杭州,宁波')");
		// the hourly snapshots task takes through the stand-in: one bed in use, two devices
		long now = System.currentTimeMillis();
		jdbc.update("insert into core_document (kind, tenant_id, body) values ('room_snapshot', 4950, ?), ('device_snapshot', 4950, ?), ('device_snapshot', 4950, ?)",
				"{\"number\":1,\"createTime\":" + now + ",\"tenantId\":4950,\"status\":1}",
				"{\"number\":1,\"createTime\":" + now + ",\"tenantId\":4950,\"type\":2,\"bindState\":1}",
				"{\"number\":1,\"createTime\":" + now + ",\"tenantId\":4950,\"type\":2,\"bindState\":-1}");
	}

	@After
	public void drop() {
		// Deletes by the fixed ids used above, so it removes only this test's rows and can run
		// even when some inserts never happened.
		dropAccount(4905, PHONE);
		jdbc.update("delete from tenant where id = 4950");
		jdbc.update("delete from alarm where id between 4950 and 4952");
		jdbc.update("delete from oldman where id between 4950 and 4951");
		jdbc.update("delete from aak_community.alarm where id between 4950 and 4951");
		jdbc.update("delete from sys_big_txt_dictionary where name = 'civil-test'");
		jdbc.update("delete from core_document where tenant_id = 4950");
	}

	@Test
	public void cityBoard() throws Exception {
		// Filters on tenantId 4950 because other tenants in the shared database also appear on the
		// board; the hots must list 2 then 1, the two alarm types above.
		call("/api/cityboard/hot").andExpect(jsonPath("$.data[?(@.tenantId == 4950)].longitude", contains("120.1")))
				.andExpect(jsonPath("$.data[?(@.tenantId == 4950)].hots[*].number", contains(2, 1)));
		call("/api/cityboard/bigTxt?name=civil-test").andExpect(jsonPath("$.data").value("杭州,宁波"));
		// An unknown dictionary name leaves data absent rather than failing.
		call("/api/cityboard/bigTxt?name=civil-none").andExpect(jsonPath("$.data").doesNotExist());
	}

	@Test
	public void institutionDashboard() throws Exception {
		call("/api/org/dashboard/alarms?tenantId=4950").andExpect(jsonPath("$.data[*].number", contains(2, 1)));
		call("/api/org/dashboard/carelevel?tenantId=4950").andExpect(jsonPath("$.data[*].number", contains(1, 1)));
		call("/api/org/dashboard/ages?tenantId=4950").andExpect(jsonPath("$.data[*].name", contains("70-79", "80-89")));
		call("/api/org/dashboard/gender?tenantId=4950").andExpect(jsonPath("$.data[*].number", contains(1, 1)));
		call("/api/org/dashboard/enterinfo?tenantId=4950&type=1").andExpect(jsonPath("$.data[*].number", contains(1)));
		// revenueData has no rows inserted here, so only the status is checked.
		call("/api/org/dashboard/revenueData?tenantId=4950&type=3").andExpect(jsonPath("$.status").value(200));
		call("/api/org/dashboard/bindDevices?tenantId=4950&deviceType=2&type=1").andExpect(jsonPath("$.data[*].status", containsInAnyOrder(-1, 1)))
				.andExpect(jsonPath("$.data[*].number", contains(1, 1)));
		// Without type the enterinfo call is expected to answer with a 500 envelope.
		call("/api/org/dashboard/enterinfo?tenantId=4950").andExpect(jsonPath("$.status").value(500));
	}

	@Test
	public void homeCareDashboard() throws Exception {
		call("/api/community/dashboard/alarms").andExpect(jsonPath("$.data[?(@.name == '9')].number", contains(2)));
		call("/api/community/dashboard/alarms/history?type=2").andExpect(jsonPath("$.data[?(@.name == '9')].number", contains(2)));
		for (String job : new String[] { "living", "ages", "gender" }) {
			call("/api/community/dashboard/" + job).andExpect(jsonPath("$.status").value(200));
		}
		call("/api/community/dashboard/bindDevices?deviceType=2&type=2").andExpect(jsonPath("$.status").value(200));
		// The history call without type is likewise expected to answer 500.
		call("/api/community/dashboard/alarms/history").andExpect(jsonPath("$.status").value(500));
	}

	private ResultActions call(String url) throws Exception {
		return mvc.perform(get(url).header("SESSION_ID", session));
	}
}
