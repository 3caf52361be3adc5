/*
 * One test a job of the console, through its endpoints over the real context, MariaDB and Redis:
 * login and logout, password change, the trial website, application handling, tenants, elders
 * with their sleep, the charts of both editions, devices and feedback, dictionaries and upload.
 */
package com.cyderen.admin;

import static org.hamcrest.Matchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class AdminJobsTest extends AdminTestBase {

	/**
	 * Fixed once when the class loads, in yyyy-MM-dd form. It matches the "yyyy-MM-dd" pattern the
	 * chart services parse, so chart requests for TODAY take their current-date routes.
	 */
	private static final String TODAY = LocalDate.now().toString();

	private String session;

	@Before
	public void logIn() throws Exception {
		// login returns null when the credentials are refused, as loginAndLogout and
		// changePassword show.
		session = login(USER, "test123");
	}

	/**
	 * Every request built here carries the logged-in session. Calls that must go without it use
	 * mvc.perform directly.
	 */
	private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request.header("SESSION_ID", session));
	}

	private ResultActions postJson(String url, String body) throws Exception {
		return call(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	@Test
	public void loginAndLogout() throws Exception {
		// A one-row tenant page serves as the probe: 200 while the session is valid, 503 once it
		// is not.
		String list = "/api/tenant/list?page=1&pageSize=1";
		call(get(list)).andExpect(jsonPath("$.status").value(200));
		// After logout the same session id is refused, and a request with no session header at all
		// is refused the same way.
		call(get("/api/loginOut")).andExpect(jsonPath("$.message").value("success"));
		call(get(list)).andExpect(jsonPath("$.status").value(503));
		mvc.perform(get(list)).andExpect(jsonPath("$.status").value(503));
		// another program calling with its user header passes; the header's old literal name does not
		mvc.perform(get(list).header("X-AUTO-FP-USERINFO", "{\"id\":1}")).andExpect(jsonPath("$.status").value(200));
		mvc.perform(get(list).header("KEY_USERINFO_IN_HTTP_HEADER", "x")).andExpect(jsonPath("$.status").value(503));
		// A wrong password yields no session.
		assertNull(login(USER, "wrong"));
		// A password of a single space counts as empty and is rejected with status 501 before any
		// credential check.
		mvc.perform(post("/api/login").contentType(MediaType.APPLICATION_JSON).content("{\"username\":\"" + USER + "\",\"password\":\" \"}"))
				.andExpect(jsonPath("$.status").value(501)).andExpect(jsonPath("$.message").value("密码不能为空"));
	}

	@Test
	public void changePassword() throws Exception {
		// An empty new password is refused and the password stays test123.
		postJson("/api/chgpwd/dochg", "{\"password\":\"\"}").andExpect(jsonPath("$.message").value("密码不能为空."));
		postJson("/api/chgpwd/dochg", "{\"password\":\"new456\"}").andExpect(jsonPath("$.status").value(200));
		// After the change the old password no longer logs in and the new one does.
		assertNull(login(USER, "test123"));
		assertNotNull(login(USER, "new456"));
	}

	@Test
	public void trialWebsite() throws Exception {
		// getKey returns the captcha key in the message field of its JSON body, not in data.
		String key = JSONObject.parseObject(mvc.perform(get("/api/index/getKey")).andReturn().getResponse().getContentAsString()).getString("message");
		mvc.perform(post("/api/index/getKaptcha").param("key", key)).andExpect(header().string("Content-Type", startsWith("image/jpeg")));
		// The expected captcha answer is read straight from Redis under the GOOGLE_KAPTCHA_ prefix
		// plus the key, so the test does not read the image.
		String code = redis.get("GOOGLE_KAPTCHA_" + key);
		mvc.perform(post("/api/index/checkKaptcha").param("key", key).param("code", code)).andExpect(jsonPath("$.data").value(true));
		// The same code passes once and then fails, so a successful check uses the code up.
		mvc.perform(post("/api/index/checkKaptcha").param("key", key).param("code", code)).andExpect(jsonPath("$.data").value(false));

		String phone = "13900001990";
		// Clears any earlier code for this phone in Redis and any earlier application row, so that
		// sending a code and applying start clean on a rerun.
		redis.del("SMS_129485455" + phone);
		aak.update("DELETE FROM apply_customer WHERE phone = ?", phone);
		mvc.perform(post("/api/index/getSmsCode").param("phone", phone)).andExpect(jsonPath("$.message").value("success"));
		String sms;
		// The sent message is read back from the SMS server listening on StandIns.smsPort. Only
		// its first line is scanned for the code.
		try (Scanner scanner = new Scanner(new URL("http://localhost:" + StandIns.smsPort + "/messages?phone=" + phone).openStream(), "UTF-8")) {
			sms = scanner.nextLine();
		}
		// Captures the six digits after "code". If find fails, group(1) below throws
		// IllegalStateException and the test fails.
		Matcher sent = Pattern.compile("\"code\" : \"(\\d{6})\"").matcher(sms);
		sent.find();
		// The %s is the verification code, filled in first with a wrong value and then with the
		// received one.
		String apply = "{\"name\":\"试用测试院\",\"contact\":\"张三\",\"phone\":\"" + phone + "\",\"phoneVerify\":{\"phone\":\"" + phone + "\",\"code\":\"%s\"}}";
		mvc.perform(post("/api/index/apply").contentType(MediaType.APPLICATION_JSON).content(String.format(apply, "000000")))
				.andExpect(jsonPath("$.message").value("手机验证码错误"));
		mvc.perform(post("/api/index/apply").contentType(MediaType.APPLICATION_JSON).content(String.format(apply, sent.group(1))))
				.andExpect(jsonPath("$.message").value("success"));
		// Exactly one application row must exist for the phone, with the given name and a set
		// apply_time.
		assertEquals(Integer.valueOf(1), aak.queryForObject("SELECT COUNT(*) FROM apply_customer WHERE phone = ? AND name = '试用测试院' AND apply_time IS NOT NULL", Integer.class, phone));
	}

	@Test
	public void applicationHandling() throws Exception {
		aak.update("DELETE FROM tenant WHERE name = '申请测试院'");
		// Application 1000 starts with connect_status 0 and enter_status 0, and the list filter
		// below asks for connectStatus=0.
		aak.update("REPLACE INTO apply_customer (id, name, contact, phone, connect_status, enter_status, apply_time) VALUES (1000, '申请测试院', '李四', '13900001991', 0, 0, NOW())");
		call(get("/api/apply/list?page=1&pageSize=10&phone=13900001991&connectStatus=0"))
				.andExpect(jsonPath("$.data.total").value(1)).andExpect(jsonPath("$.data.rows[0].name").value("申请测试院"));
		call(post("/api/apply/connect/chg?id=1000")).andExpect(jsonPath("$.message").value("success"));
		// Connecting sets both statuses to 1 and records the logged-in user as operator. CONCAT_WS
		// joins the columns with single spaces.
		assertEquals("1 1 " + USER, aak.queryForObject("SELECT CONCAT_WS(' ', connect_status, enter_status, operator) FROM apply_customer WHERE id = 1000", String.class));
		// Connecting also creates a tenant that takes its principal name and phone from the
		// application, with status 0.
		assertEquals("李四 13900001991 0", aak.queryForObject("SELECT CONCAT_WS(' ', principal_name, principal_phone, status) FROM tenant WHERE name = '申请测试院'", String.class));
	}

	@Test
	public void tenants() throws Exception {
		aak.update("DELETE FROM tenant WHERE id = 1001 OR name = '新增测试院'");
		// Tenant 1001 gets an admin role 1001 and one user, tenant-test-a, whose password and salt
		// are placeholders, so the update below takes the branch for an existing admin.
		aak.update("INSERT INTO tenant (id, name, address, principal_name, status, delete_status) VALUES (1001, '租户测试院', '杭州', '王五', 1, 1)");
		aak.update("REPLACE INTO sys_role (id, tenant_id, name, type) VALUES (1001, 1001, '管理员', 1)");
		aak.update("DELETE FROM sys_user WHERE id = 1001 OR username LIKE 'tenant-test-%'");
		aak.update("INSERT INTO sys_user (id, tenant_id, username, password, salt, status, role_id) VALUES (1001, 1001, 'tenant-test-a', 'x', 'y', 1, 1001)");

		// Two device entries of 3 and 1, with a new username and password for the existing admin.
		// The %s is the tenant name.
		String update = "{\"id\":1001,\"name\":\"%s\",\"address\":\"杭州西湖\",\"principalName\":\"王五\",\"username\":\"tenant-test-b\",\"password\":\"pw1\",\"deviceNumbers\":[{\"deviceType\":2,\"number\":3},{\"deviceType\":0,\"number\":1}]}";
		postJson("/api/tenant/update", String.format(update, "")).andExpect(jsonPath("$.message").value("名称不能为空"));
		postJson("/api/tenant/update", String.format(update, "租户测试院")).andExpect(jsonPath("$.message").value("success"));
		// 3 + 1 = 4, the sum TenantService.update stores after deleting and reinserting the device
		// rows.
		assertEquals(Integer.valueOf(4), aak.queryForObject("SELECT smart_device_numbers FROM tenant WHERE id = 1001", Integer.class));
		// The username changed from tenant-test-a, and the stored hash is expected to be MD5 of
		// pw1 followed by the newly generated salt.
		assertEquals(Integer.valueOf(1), aak.queryForObject("SELECT COUNT(*) FROM sys_user WHERE id = 1001 AND username = 'tenant-test-b' AND password = MD5(CONCAT('pw1', salt))", Integer.class));
		// The detail reads the admin's username and the two reinserted device rows.
		call(get("/api/tenant/1001")).andExpect(jsonPath("$.data.address").value("杭州西湖"))
				.andExpect(jsonPath("$.data.username").value("tenant-test-b")).andExpect(jsonPath("$.data.deviceNumbers.length()").value(2));
		call(get("/api/tenant/1999")).andExpect(jsonPath("$.message").value("该机构不存在."));

		postJson("/api/tenant/switch", "{\"tenantId\":1001}").andExpect(jsonPath("$.message").value("状态不能为空"));
		// Status 0 must reach both the tenant row and its user, with the logged-in user as
		// operator.
		postJson("/api/tenant/switch", "{\"tenantId\":1001,\"status\":0}").andExpect(jsonPath("$.message").value("success"));
		assertEquals("0 0 " + USER, aak.queryForObject("SELECT CONCAT_WS(' ', t.status, u.status, t.operator) FROM tenant t JOIN sys_user u ON u.tenant_id = t.id WHERE t.id = 1001", String.class));
		// The list matches part of the name and the status, and returns the admin's username on
		// each row.
		call(get("/api/tenant/list?page=1&pageSize=10&name=租户测试&status=0"))
				.andExpect(jsonPath("$.data.total").value(1)).andExpect(jsonPath("$.data.rows[0].username").value("tenant-test-b"));

		call(post("/api/tenant/delete?id=1001")).andExpect(jsonPath("$.message").value("success"));
		// Soft deletion leaves both rows in place: the tenant's delete_status and its admin's
		// status are both expected to be 4.
		assertEquals("4 4", aak.queryForObject("SELECT CONCAT_WS(' ', t.delete_status, u.status) FROM tenant t JOIN sys_user u ON u.tenant_id = t.id WHERE t.id = 1001", String.class));
		// A soft-deleted tenant no longer appears in the list.
		call(get("/api/tenant/list?page=1&pageSize=10&name=租户测试")).andExpect(jsonPath("$.data.total").value(0));
	}

	@Test
	public void addingATenantCreatesItsAdministrator() throws Exception {
		aak.update("DELETE FROM tenant WHERE name LIKE '新增测试院%'");
		aak.update("DELETE FROM sys_user WHERE username = 'tenant-test-c'");
		// The first %s is the name and the second an optional password fragment. One device entry
		// of 2 sets smart_device_numbers to 2.
		String add = "{\"name\":\"%s\",\"address\":\"杭州\",\"principalName\":\"赵六\",\"username\":\"tenant-test-c\"%s,\"deviceNumbers\":[{\"deviceType\":2,\"number\":2}]}";
		postJson("/api/tenant/add", String.format(add, "新增测试院", "")).andExpect(jsonPath("$.message").value("密码不能为空"));
		postJson("/api/tenant/add", String.format(add, "新增测试院", ",\"password\":\"pw2\"")).andExpect(jsonPath("$.message").value("success"));
		// queryForObject throws when no row matches, so this line also asserts that the tenant
		// exists, is active and holds the summed device count.
		Integer id = aak.queryForObject("SELECT id FROM tenant WHERE name = '新增测试院' AND status = 1 AND smart_device_numbers = 2", Integer.class);
		// the role and the account were made by aak-core-service: the account's password is hashed there
		assertEquals("1 管理员 赵六 1", aak.queryForObject("SELECT CONCAT_WS(' ', r.type, r.name, u.name, u.password = MD5(CONCAT('pw2', u.salt)))"
				+ " FROM sys_user u JOIN sys_role r ON r.id = u.role_id WHERE u.username = 'tenant-test-c' AND u.tenant_id = ?", String.class, id));
		// The mapper's init is expected to create exactly four tb_tenant_<id>_iot_ tables for the
		// new tenant.
		assertEquals(Integer.valueOf(4), aak.queryForObject("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = DATABASE() AND table_name LIKE ?", Integer.class, "tb_tenant_" + id + "_iot_%"));
		// Reusing tenant-test-c fails. The username check in TenantService.add runs after the
		// tenant insert, so the count of 0 below shows that the insert was rolled back.
		postJson("/api/tenant/add", String.format(add, "新增测试院2", ",\"password\":\"pw\"")).andExpect(jsonPath("$.message").value("已存在相同的机构账户，请更换账号."));
		assertEquals(Integer.valueOf(0), aak.queryForObject("SELECT COUNT(*) FROM tenant WHERE name = '新增测试院2'", Integer.class));
	}

	@Test
	public void roleOfATenantsAdministrator() throws Exception {
		aak.update("REPLACE INTO tenant (id, name, status, delete_status) VALUES (1002, '角色测试院', 1, 1)");
		aak.update("DELETE FROM sys_role WHERE tenant_id = 1002");
		// The admin role of tenant 1002 is looked up by tenant, while tenant 1999 has no role and
		// gets the initialisation message.
		aak.update("INSERT INTO sys_role (id, tenant_id, name, type, status) VALUES (1002, 1002, '管理员', 1, 1)");
		call(get("/sys/rolemanange/role/admin?tenantId=1002")).andExpect(jsonPath("$.data.id").value(1002));
		call(get("/sys/rolemanange/role/admin?tenantId=1999")).andExpect(jsonPath("$.message").value("机构帐号未初始化，请先编辑机构的帐号信息."));
		call(get("/sys/rolemanange/permissions/tree/admin")).andExpect(jsonPath("$.data[0].name").isString());
		postJson("/sys/rolemanange/role/update", "{\"id\":1002,\"tenantId\":1002,\"name\":\"机构管理员\",\"type\":1,\"status\":0}").andExpect(jsonPath("$.message").value("操作成功!"));
		// Setting the admin role's status to 0 is expected to set the tenant's status to 0 as
		// well.
		assertEquals("机构管理员 0 0", aak.queryForObject("SELECT CONCAT_WS(' ', r.name, r.status, t.status) FROM sys_role r JOIN tenant t ON t.id = r.tenant_id WHERE r.id = 1002", String.class));
	}

	@Test
	public void tenantsOfTheHomeCareEdition() throws Exception {
		community.update("DELETE FROM tenant WHERE name = '居家测试站'");
		postJson("/api/community/tenant/add", "{\"name\":\"居家测试站\",\"address\":\"杭州\",\"principalName\":\"冯十\",\"username\":\"home-test\",\"password\":\"p\"}")
				.andExpect(jsonPath("$.status").value(200));
		// The home-care tenant records the logged-in user as its operator.
		Integer id = community.queryForObject("SELECT id FROM tenant WHERE name = '居家测试站' AND operator = ?", Integer.class, USER);
		// its IoT history tables, which the home-care charts read for past days
		assertEquals(Integer.valueOf(4), community.queryForObject("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = DATABASE() AND table_name LIKE ?", Integer.class, "tb_tenant_" + id + "_iot_%"));
		// The update leaves out the password, and the request still succeeds.
		postJson("/api/community/tenant/update", "{\"id\":" + id + ",\"name\":\"居家测试站\",\"address\":\"杭州拱墅\",\"principalName\":\"冯十\",\"username\":\"home-test\"}")
				.andExpect(jsonPath("$.status").value(200));
		postJson("/api/community/tenant/switch", "{\"tenantId\":" + id + ",\"status\":0}").andExpect(jsonPath("$.status").value(200));
		call(get("/api/community/tenant/" + id)).andExpect(jsonPath("$.data.address").value("杭州拱墅")).andExpect(jsonPath("$.data.status").value(0));
		// With status 0 set by the switch, filtering on status 1 finds nothing.
		call(get("/api/community/tenant/list?page=1&pageSize=10&name=居家测试&status=0")).andExpect(jsonPath("$.data.total").value(1));
		call(get("/api/community/tenant/list?page=1&pageSize=10&name=居家测试&status=1")).andExpect(jsonPath("$.data.total").value(0));
	}

	/** Elder 1001 of tenant 1001 in both databases, with one night (ending 2020-03-02) of sleep and events. */
	private void elder(JdbcTemplate db) {
		db.update("REPLACE INTO tenant (id, name, status, delete_status) VALUES (1001, '租户测试院', 1, 1)");
		db.update("REPLACE INTO oldman (id, name, tenant_id, identification_no, sign_type, nersing_type, province, city) VALUES (1001, '钱测试', 1001, '330100193001010011', 1, 2, '浙江省', '杭州市')");
		// Clears the elder's rows in every table the tests read, including the live IoT tables.
		for (String table : new String[] {"sleep_monitor", "oldman_event", "day_quality_report", "device", "iot_heart_rate", "iot_breath_rate", "iot_blood_oxygen", "iot_step"}) {
			db.update("DELETE FROM " + table + " WHERE oldman_id = 1001");
		}
		// Two sleep periods: a 7200-second one with status 2 across midnight and a 3600-second one
		// with status 1 in the afternoon.
		db.update("INSERT INTO sleep_monitor (oldman_id, status, begin_time, end_time, period) VALUES (1001, 2, '2020-03-01 23:00:00', '2020-03-02 01:00:00', 7200), (1001, 1, '2020-03-02 13:00:00', '2020-03-02 14:00:00', 3600)");
		// Three events of type 2, two from device type 2 and one from device type 4, plus one
		// event of type 1.
		db.update("INSERT INTO oldman_event (oldman_id, event_time, event_type, device_type) VALUES (1001, '2020-03-01 23:30:00', 2, 2), (1001, '2020-03-02 03:00:00', 2, 2), (1001, '2020-03-02 04:00:00', 2, 4), (1001, '2020-03-02 07:00:00', 1, 2)");
		// Two quality rows of type 0 and one of type 1, all for 2020-03-02.
		db.update("INSERT INTO day_quality_report (oldman_id, day, type, name, quality) VALUES (1001, '2020-03-02', 0, 'allSleep', 1), (1001, '2020-03-02', 0, 'deepSleep', 2), (1001, '2020-03-02', 1, 'toilet', 1)");
	}

	@Test
	public void eldersAndTheirSleep() throws Exception {
		elder(aak);
		elder(community);
		// Tab 0 and tab 1 must give the same answers for sleep record, report and bed events.
		for (int tab = 0; tab < 2; tab++) {
			String at = "/api/oldman/1001/sleep/%s?tabIndex=" + tab + "&date=2020-03-02";
			// Of the two sleep_monitor rows, only the 7200-second one is expected in the record.
			call(get(String.format(at, "record"))).andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].period").value(7200));
			call(get(String.format(at, "report"))).andExpect(jsonPath("$.data.detail.length()").value(2))
					.andExpect(jsonPath("$.data.score").value(3)).andExpect(jsonPath("$.data.nightBeginTime").value("21:00"));
			// Three of the four events are expected as bed events.
			call(get(String.format(at, "bedEvent"))).andExpect(jsonPath("$.data.length()").value(3));
		}
		call(get("/api/oldman/list?tabIndex=1&page=1&pageSize=10&name=钱测试&province=浙江省&nersingType=2"))
				.andExpect(jsonPath("$.data.total").value(1)).andExpect(jsonPath("$.data.rows[0].tenantName").value("租户测试院"));
		call(get("/api/oldman/1001/detail?tabIndex=1")).andExpect(jsonPath("$.data.identificationNo").value("330100193001010011"));
		// An unknown elder gets the elder-not-found message.
		call(get("/api/oldman/1999/sleep/report?tabIndex=1&date=2020-03-02")).andExpect(jsonPath("$.message").value("长者不存在!"));
		// the institution edition's list and detail come from aak-core-service
		call(get("/api/oldman/list?tabIndex=0&page=1&pageSize=10&name=钱测试")).andExpect(jsonPath("$.data.rows[0].id").value(1001));
		call(get("/api/oldman/1001/detail?tabIndex=0")).andExpect(jsonPath("$.data.tenantId").value(1001));
	}

	@Test
	public void chartsOfBothEditions() throws Exception {
		for (JdbcTemplate db : new JdbcTemplate[] {aak, community}) {
			elder(db);
			for (String table : new String[] {"heart_rate", "breath_rate", "blood_oxygen", "step"}) {
				// Creates the per-tenant history tables with the live tables' layout if init has
				// not made them, then clears them for this elder.
				db.execute("CREATE TABLE IF NOT EXISTS tb_tenant_1001_iot_" + table + " LIKE iot_" + table);
				db.update("DELETE FROM tb_tenant_1001_iot_" + table + " WHERE oldman_id = 1001");
			}
			// Live readings of 70 and 80 at 08:10 and 08:20 today. A 2020-03-02 reading of 60 goes
			// only to the tenant's history table.
			db.update("INSERT INTO iot_heart_rate (oldman_id, heart_rate, create_time) VALUES (1001, 70, ?), (1001, 80, ?)", TODAY + " 08:10:00", TODAY + " 08:20:00");
			db.update("INSERT INTO tb_tenant_1001_iot_heart_rate (oldman_id, heart_rate, create_time) VALUES (1001, 60, '2020-03-02 09:00:00')");
			db.update("INSERT INTO tb_tenant_1001_iot_breath_rate (oldman_id, breath_rate, create_time) VALUES (1001, 16, '2020-03-02 09:00:00'), (1001, 21, '2020-03-04 09:00:00')");
			db.update("DELETE FROM alarm_rule WHERE tenant_id = 1001");
			// Heart-rate range 50 to 100 and a bed-up limit of 3 for tenant 1001, read back as the
			// charts' range.
			db.update("INSERT INTO alarm_rule (name, config, tenant_id, rule_type) VALUES ('heartRateRange', '{\"low\":50,\"height\":100}', 1001, 1), ('bedUpAtNightTimes', '{\"height\":3}', 1001, 1)");
		}
		for (int tab = 0; tab < 2; tab++) {
			String heart = "/api/heartrate/query?tabIndex=" + tab + "&oldmanId=1001&dimension=";
			// Both readings fall in the 08:00 hour, so the one point is x "08:00" with y (70 + 80)
			// / 2 = 75, which is also the highest.
			call(get(heart + "1&beginDate=" + TODAY)).andExpect(jsonPath("$.data.datas[0].x").value("08:00"))
					.andExpect(jsonPath("$.data.highest").value(75)).andExpect(jsonPath("$.data.range.low").value(50));
			// With a time-bearing begin, as the hour query requires, only the 08:10 reading lies
			// between 08:00 and 08:15, giving one point.
			call(get(heart + "0&beginDate=" + TODAY + " 08:00:00&endDate=" + TODAY + " 08:15:00")).andExpect(jsonPath("$.data.datas.length()").value(1));
			// The week spans the history row and today's rows, giving two points. The lowest, 60,
			// comes from the history table.
			call(get(heart + "2&beginDate=2020-03-01&endDate=" + TODAY)).andExpect(jsonPath("$.data.datas.length()").value(2))
					.andExpect(jsonPath("$.data.lowest").value(60));
			// A past date takes the history route and reads 60 from tb_tenant_1001_iot_heart_rate.
			call(get(heart + "1&beginDate=2020-03-02")).andExpect(jsonPath("$.data.datas[0].y").value(60));
			// 03/02/2020 does not parse as yyyy-MM-dd, so it is reported as a date format error.
			call(get(heart + "1&beginDate=03/02/2020")).andExpect(jsonPath("$.message").value("日期参数格式有错误."));
			// Unknown elder 1999 yields status 404.
			call(get("/api/heartrate/query?tabIndex=" + tab + "&oldmanId=1999&dimension=1")).andExpect(jsonPath("$.status").value(404));
			// The readings 16 and 21 average 18.5, and the expected 18 drops the fraction.
			call(get("/api/breathRate/query?tabIndex=" + tab + "&oldmanId=1001&dimension=2&beginDate=2020-03-01&endDate=2020-03-07"))
					.andExpect(jsonPath("$.data.avg").value(18));
			// The first point is the night of 2020-03-02 with 2 bed-ups, and range.height 3 comes
			// from the bedUpAtNightTimes rule.
			call(get("/api/bedUpAtNight/query?tabIndex=" + tab + "&oldmanId=1001&beginDate=2020-03-01&endDate=2020-03-07"))
					.andExpect(jsonPath("$.data.datas[0].x").value("2020-03-02")).andExpect(jsonPath("$.data.highest").value(2))
					.andExpect(jsonPath("$.data.range.height").value(3));
		}
		aak.update("INSERT INTO iot_blood_oxygen (oldman_id, blood_oxygen, create_time) VALUES (1001, 97, ?)", TODAY + " 08:00:00");
		aak.update("INSERT INTO tb_tenant_1001_iot_blood_oxygen (oldman_id, blood_oxygen, create_time) VALUES (1001, 93, '2020-03-02 08:00:00')");
		// Blood oxygen is checked in the aak database only: month dimension 3 spans both readings,
		// and (97 + 93) / 2 = 95.
		call(get("/api/bloodOxygen/query?oldmanId=1001&dimension=3&beginDate=2020-03-01&endDate=" + TODAY)).andExpect(jsonPath("$.data.avg").value(95));
		aak.update("INSERT INTO iot_step (oldman_id, step, date, hour) VALUES (1001, 300, ?, 8), (1001, 200, ?, 9)", TODAY, TODAY);
		aak.update("INSERT INTO tb_tenant_1001_iot_step (oldman_id, step, date, hour) VALUES (1001, 1000, '2020-03-02', 10)");
		// Today's day query reads the live table: 300 + 200 = 500.
		call(get("/api/step/query?oldmanId=1001&dimension=1&beginDate=" + TODAY)).andExpect(jsonPath("$.data.total").value(500));
		// The past day reads the history row, whose hour 10 becomes x "10".
		call(get("/api/step/query?oldmanId=1001&dimension=1&beginDate=2020-03-02")).andExpect(jsonPath("$.data.datas[0].x").value("10"));
		// The year dimension 4 from 2020-01-01 adds the history row to today's: 1000 + 300 + 200 =
		// 1500.
		call(get("/api/step/query?oldmanId=1001&dimension=4&beginDate=2020-01-01&endDate=" + TODAY)).andExpect(jsonPath("$.data.total").value(1500));
	}

	@Test
	public void devicesAndFeedback() throws Exception {
		elder(community);
		// Home-care device and feedback rows go into the community database.
		community.update("INSERT INTO device (oldman_id, tenant_id, name, type, serial_number) VALUES (1001, 1001, '床垫', 2, '02T1001')");
		community.update("REPLACE INTO feedback (id, type, content, user_name, tenant_id, come, create_time) VALUES (1001, 1, '测试反馈', 'feedback-test', 1001, 1, '2020-03-02 10:00:00')");
		call(get("/api/device/list?tabIndex=1&oldmanId=1001")).andExpect(jsonPath("$.data[0].serialNumber").value("02T1001"));
		String feedback = "/api/feedback/list?tabIndex=1&page=1&pageSize=10&come=1&userName=feedback-test&beginDate=2020-03-02&endDate=";
		// An endDate equal to beginDate still finds the 10:00 feedback, and an endDate before
		// beginDate finds none.
		call(get(feedback + "2020-03-02")).andExpect(jsonPath("$.data.rows[0].content").value("测试反馈"));
		call(get(feedback + "2020-03-01")).andExpect(jsonPath("$.data.total").value(0));
		// the institution edition's devices and feedback come from aak-core-service
		elder(aak);
		aak.update("INSERT INTO device (oldman_id, tenant_id, name, type, serial_number) VALUES (1001, 1001, '手环', 1, '01T1001')");
		// Institution-edition feedback is stored in family_feedback and filtered by the family
		// member's name.
		aak.update("REPLACE INTO family_feedback (id, oldman_id, name, content, come, tenant_id, create_time) VALUES (1001, 1001, '钱家属', '机构反馈', 1, 1001, '2020-03-02 10:00:00')");
		call(get("/api/device/list?tabIndex=0&oldmanId=1001")).andExpect(jsonPath("$.data[0].serialNumber").value("01T1001"));
		call(get("/api/feedback/list?tabIndex=0&page=1&pageSize=10&come=1&userName=钱家属")).andExpect(jsonPath("$.data.rows[0].content").value("机构反馈"));
	}

	@Test
	public void dictionaries() throws Exception {
		// Filtering device types by the name fragment 床 gives value 2 first.
		call(get("/api/dict/list?type=device_type&name=床")).andExpect(jsonPath("$.data[0].value").value(2));
		call(get("/api/dict/bigTxt?name=cities")).andExpect(jsonPath("$.data").isString());
		// An unknown big-text name returns no data field instead of an error.
		call(get("/api/dict/bigTxt?name=none")).andExpect(jsonPath("$.data").doesNotExist());
		aak.update("DELETE FROM bus_dictionary WHERE tenant_id = 1001");
		aak.update("INSERT INTO bus_dictionary (tenant_id, type, name, value) VALUES (1001, 'nersing_type', '全护理', 3), (1001, 'nersing_type', '自理', 1), (1001, 'system_config', 'x', 9)");
		// Only the two nersing_type rows are returned. 自理 is inserted second but expected first,
		// and its value 1 is below 全护理's 3.
		call(get("/api/busDict/nersinglevel?tenantId=1001")).andExpect(jsonPath("$.data.length()").value(2)).andExpect(jsonPath("$.data[0].name").value("自理"));
	}

	@Test
	public void fileUpload() throws Exception {
		// The multipart field must be named file. The body is plain text under a png name and
		// type.
		MockMultipartFile file = new MockMultipartFile("file", "a.png", "image/png", "png bytes".getBytes(StandardCharsets.UTF_8));
		String url = JSONObject.parseObject(call(multipart("/api/file/upload").file(file)).andReturn().getResponse().getContentAsString())
				.getJSONObject("data").getString("url");
		// The returned URL must be https on aak.localhost at the OSS port, and the group captures
		// the stored object key.
		Matcher key = Pattern.compile("https://aak\\.localhost:" + StandIns.ossPort + "/(.+\\.png)").matcher(url);
		assertEquals(url, true, key.matches());
		// Fetches the object over http under the aak bucket path and expects the uploaded text
		// unchanged.
		try (Scanner stored = new Scanner(new URL("http://localhost:" + StandIns.ossPort + "/aak/" + key.group(1)).openStream(), "UTF-8")) {
			assertEquals("png bytes", stored.nextLine());
		}
	}
}
