/*
 * One short test a job of the nursing-staff service, through its controllers over the real context.
 */
package com.cyderen.nersing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.springframework.mock.web.MockMultipartFile;

/**
 * Drives each job of the nursing app through its HTTP endpoints over the seeded tenant 2500 data.
 * Each response is read as a JSON envelope, and the test checks its status, message or data.
 */
public class NersingJobsTest extends NersingTestBase {

	@Test
	public void loginThenLogout() throws Exception {
		// login returns only the SESSION_ID header, and every later call passes it to act as this
		// nurse.
		String session = login(NURSE_A);
		// A second login with the same credentials is needed to read the data part of the body,
		// because login() keeps only the header.
		JSONObject me = post("/api/employee/login", null, "{\"phoneNo\":\"" + NURSE_A + "\",\"password\":\"nurse123\"}").getJSONObject("data");
		assertEquals("护工甲", me.getString("name"));
		assertEquals("测试养老院", me.getString("tenant"));
		// 2500 is the id of the tenant row that seed() inserts.
		assertEquals(2500, me.getIntValue("tenantId"));
		// A 200 here shows the session is accepted before logout, so the 503 after logout comes
		// from the logout itself.
		assertEquals(200, get("/api/notice/last", session).getIntValue("status"));

		assertEquals("success", get("/api/employee/logout", session).getString("message"));
		// The same session is refused with 503 after logout; 503 is also what a call with no
		// session gets further down.
		assertEquals(503, get("/api/notice/last", session).getIntValue("status"));
		// An empty phone number is expected to fail with 501 rather than the 503 of a missing
		// session.
		assertEquals(501, post("/api/employee/login", null, "{\"phoneNo\":\"\",\"password\":\"x\"}").getIntValue("status"));
	}

	@Test
	public void appVersionLastOfTheNursingApp() throws Exception {
		// Two rows have app_type 1 and one has app_type 2. The highest version overall (10000)
		// belongs to app_type 2, so getting "v-new" (9999) shows that only app_type 1 rows are
		// compared.
		jdbc.update("INSERT INTO app_version (id, version, version_name, app_type, force_to_update) VALUES "
				+ "(2500, 9998, 'v-old', 1, 0), (2501, 9999, 'v-new', 1, 1), (2502, 10000, 'family', 2, 0)");
		// No session is passed, so this endpoint is expected to answer without a login.
		JSONObject version = get("/app/version/last", null).getJSONObject("data").getJSONObject("version");
		assertEquals("v-new", version.getString("versionName"));
		assertTrue(version.getBooleanValue("forceToUpdate"));
	}

	@Test
	public void alarmsListLastAndConfirmPublishedOverMqtt() throws Exception {
		// Alarm 2500 is open and three hours old, 2501 is open and two hours old, and 2502 is
		// handled and one hour old; the fixed ages decide both the filters and the order below.
		jdbc.update("INSERT INTO alarm (id, alarm_type, alarm_time, oldman_id, handled, content) VALUES "
				+ "(2500, 1, NOW() - INTERVAL 3 HOUR, 2500, 0, 'a'), (2501, 2, NOW() - INTERVAL 2 HOUR, 2501, 0, 'b'),"
				+ "(2502, 1, NOW() - INTERVAL 1 HOUR, 2502, 1, 'c')");
		String session = login(NURSE_A);
		// status=0 keeps the two open alarms, newest first, so 2501 comes before 2500.
		assertEquals(ids(2501, 2500), idsOf(get("/api/alarms/list?status=0", session).getJSONObject("data").getJSONArray("results")));
		// The cutoff is epoch seconds minus 9000 s, that is 2.5 hours ago. It lets in the alarms
		// from two and one hours ago but not the one from three hours ago, whether handled or not.
		long since = System.currentTimeMillis() / 1000 - 9000;
		assertEquals(ids(2502, 2501), idsOf(get("/api/alarms/list?timestamp=" + since, session).getJSONObject("data").getJSONArray("results")));
		// Without size only two of the three alarms come back, while size=5 returns all three,
		// newest first.
		assertEquals(ids(2502, 2501), idsOf(get("/api/alarms/last", session).getJSONObject("data").getJSONArray("results")));
		assertEquals(ids(2502, 2501, 2500), idsOf(get("/api/alarms/last?size=5", session).getJSONObject("data").getJSONArray("results")));

		// The MQTT callback runs on the client's own thread, so messages pass through a blocking
		// queue that the test thread can wait on.
		BlockingQueue<String> received = new LinkedBlockingQueue<>();
		// The client connects to the local broker with a generated id and in-memory persistence,
		// so repeated runs don't clash over client ids or leave files behind.
		MqttClient subscriber = new MqttClient("tcp://127.0.0.1:1883", MqttClient.generateClientId(), new MemoryPersistence());
		subscriber.connect();
		try {
			// The subscription is made before the confirm call so the published message can't be
			// missed; 2500 is both the alarm's id and its elder's id here.
			subscriber.subscribe("alarms/2500", 1, (topic, message) -> received.add(new String(message.getPayload(), "UTF-8")));
			assertEquals(200, post("/api/alarms/confirm?id=2500", session, null).getIntValue("status"));
			// poll waits at most ten seconds for the payload that the confirm call published.
			JSONObject message = JSONObject.parseObject(received.poll(10, TimeUnit.SECONDS));
			assertEquals(2500, message.getIntValue("id"));
			assertEquals(1, message.getIntValue("handled"));
			assertEquals("护工甲", message.getString("handler"));
		} finally {
			subscriber.disconnect();
			subscriber.close();
		}
		// Besides the MQTT message, the row itself must now be handled and carry the nurse's name
		// as handler.
		assertEquals("护工甲", jdbc.queryForObject("SELECT handler FROM alarm WHERE id = 2500 AND handled = 1", String.class));
		// Without a session the confirm call is refused with 503.
		assertEquals(503, post("/api/alarms/confirm?id=2501", null, null).getIntValue("status"));
	}

	@Test
	public void bedsOfMyShiftsRegion() throws Exception {
		String session = login(NURSE_A);
		// With no shift the bed list is empty even though elders lie in beds, so the list is
		// limited to the nurse's current shift.
		assertEquals(0, get("/api/bed/list", session).getJSONObject("data").getIntValue("oldmanTotal"));
		// This is an active (status 1) shift for nurse A today on region 2500, which is floor A1.
		shift(2500, 2500, 2500, 0, 2500, 1, 1);
		JSONObject data = get("/api/bed/list", session).getJSONObject("data");
		// Floor A1 holds room 101 (beds 101-1 and 101-2, elders 2500 and 2501) and room 102 (an
		// empty bed), which gives 2 elders. Floor A2 is outside the region, so only one floor
		// appears.
		assertEquals(2, data.getIntValue("oldmanTotal"));
		JSONArray floors = data.getJSONArray("buildings").getJSONObject(0).getJSONArray("floors");
		assertEquals(1, floors.size());
		JSONArray rooms = floors.getJSONObject(0).getJSONArray("rooms");
		assertEquals("101", rooms.getJSONObject(0).getString("name"));
		JSONArray beds = rooms.getJSONObject(0).getJSONArray("beds");
		assertEquals("老乙", beds.getJSONObject(1).getString("oldmanName"));
		// Elder 2501's birthday is seeded as today minus 85 years, so the birthday flag holds on
		// any run date.
		assertTrue(beds.getJSONObject(1).getBooleanValue("oldmanIsBirthday"));
		// Room 102's only bed was seeded with no elder, so its name field is null.
		assertNull(rooms.getJSONObject(1).getJSONArray("beds").getJSONObject(0).getString("oldmanName"));
	}

	@Test
	public void buildingTree() throws Exception {
		// The tree needs no shift and covers the tenant's one building: floor A1 with rooms 101
		// and 102, and floor A2 with room 201.
		JSONArray buildings = get("/api/building/listBuilding2Floor", login(NURSE_A)).getJSONObject("data").getJSONArray("buildings");
		assertEquals(1, buildings.size());
		JSONArray floors = buildings.getJSONObject(0).getJSONArray("floors");
		assertEquals(2, floors.getJSONObject(0).getJSONArray("rooms").size());
		assertEquals("201", floors.getJSONObject(1).getJSONArray("rooms").getJSONObject(0).getString("name"));
	}

	@Test
	public void devicesAddListAndRebindBySerialNumber() throws Exception {
		String session = login(NURSE_A);
		post("/api/device/add", session, "{\"mac\":\"m1\",\"oldmanId\":2500,\"type\":1,\"serialNumber\":\"SN2500\"}");
		post("/api/device/add", session, "{\"mac\":\"m2\",\"oldmanId\":2500,\"type\":2,\"serialNumber\":\"SN2501\"}");
		assertEquals(2, get("/api/device/list?oldmanId=2500", session).getJSONObject("data").getJSONArray("devices").size());
		// This add has no mac and reuses serial SN2501. The test expects the existing device m2 to
		// move to elder 2501 instead of a new device being made, which leaves elder 2500 with one
		// device.
		post("/api/device/add", session, "{\"oldmanId\":2501,\"serialNumber\":\"SN2501\"}");
		JSONArray moved = get("/api/device/list?oldmanId=2501", session).getJSONObject("data").getJSONArray("devices");
		assertEquals("m2", moved.getJSONObject(0).getString("mac"));
		assertEquals(1, get("/api/device/list?oldmanId=2500", session).getJSONObject("data").getJSONArray("devices").size());
	}

	@Test
	public void shiftReceiveCheckGiveOutAndTip() throws Exception {
		// Nurse A's day shift (order 1) and nurse B's middle shift (order 2) share region 2500
		// today. Both start unreceived, and the task belongs to A's shift.
		shift(2500, 2500, 2500, 0, 2500, 0, 1);
		shift(2501, 2500, 2501, 0, 2501, 0, 2);
		task(2500, 2500, 2500, 1, "09:00", 0);
		String a = login(NURSE_A);
		// receive activates A's shift, and givecheck and giveout below need that active shift.
		assertEquals(200, post("/api/work/receive", a, null).getIntValue("status"));
		JSONObject check = get("/api/work/givecheck", a).getJSONObject("data");
		// The next nurse is B, whose shift follows A's in the same region that day.
		assertEquals("护工乙", check.getString("nextEmp"));
		assertEquals(1, check.getJSONArray("todo").size());
		assertEquals(200, post("/api/work/giveout", a, "{\"remark\":\"交班\"}").getIntValue("status"));
		JSONArray tip = get("/api/work/receivetip", login(NURSE_B)).getJSONObject("data").getJSONArray("receiveTasks");
		// The tip lists the open task under B's shift; its content is the text that task() builds
		// from id 2500.
		assertEquals("任务2500", tip.getJSONObject(0).getString("content"));
	}

	@Test
	public void dutyRosterOfADayAndOfTheWeek() throws Exception {
		// Two shifts fall today on region 2500, for A and for B. The third is nurse C's shift on
		// region 2501, three days ahead.
		shift(2500, 2500, 2500, 0, 2500, 0, 1);
		shift(2501, 2500, 2501, 0, 2501, 0, 2);
		shift(2502, 2501, 2500, 3, 2502, 0, 1);
		String session = login(NURSE_A);
		JSONObject today = get("/api/grade/list?date=" + java.time.LocalDate.now(), session).getJSONObject("data");
		assertEquals("护工甲", today.getJSONArray("employees").getJSONObject(0).getString("employeeName"));
		assertEquals("中班", today.getJSONArray("employees").getJSONObject(1).getString("gradesName"));
		// The grades and regions lists hold all three of the tenant's grades and both regions, not
		// only those in today's shifts.
		assertEquals(3, today.getJSONArray("grades").size());
		assertEquals(2, today.getJSONArray("regions").size());
		// date=all also counts C's shift three days ahead, giving three rows.
		assertEquals(3, get("/api/grade/list?date=all", session).getJSONObject("data").getJSONArray("employees").size());
	}

	@Test
	public void healthSurveyRecordsAndEldersToAssess() throws Exception {
		jdbc.update("INSERT INTO health_test_survey (id, name, tenant_id) VALUES (2500, '评估', 2500)");
		// The items are inserted against their display_order, so "一" coming first shows the list
		// is sorted by that column.
		jdbc.update("INSERT INTO health_test_item (name, survey_id, display_order) VALUES ('二', 2500, 2), ('一', 2500, 1)");
		String session = login(NURSE_A);
		JSONArray items = get("/api/healthtest/survey", session).getJSONObject("data").getJSONArray("items");
		assertEquals("一", items.getJSONObject(0).getString("name"));
		// Elders 2500 and 2501 were seeded with has_health_test 0 and elder 2502 with 1, which
		// gives 2.
		assertEquals(2, get("/api/oldman/toHealthTestCount", session).getJSONObject("data").getIntValue("count"));
		assertEquals(2, get("/api/oldman/toHealthTestList", session).getJSONObject("data").getJSONArray("rows").size());

		post("/api/healthtest/record/add", session, "{\"oldmanId\":2500,\"result\":\"first\"}");
		// The first record is moved a day back so the second is strictly newer, and the record
		// endpoint must return the latest one.
		jdbc.update("UPDATE health_test_record SET test_time = NOW() - INTERVAL 1 DAY WHERE oldman_id = 2500");
		post("/api/healthtest/record/add", session, "{\"oldmanId\":2500,\"result\":\"second\"}");
		JSONObject record = get("/api/healthtest/record?oldmanId=2500", session).getJSONObject("data");
		assertEquals("second", record.getString("result"));
		assertEquals("护工甲", record.getString("tester"));
		// A record for elder 2500 takes it off the to-assess list, which leaves only elder 2501.
		assertEquals(1, get("/api/oldman/toHealthTestCount", session).getJSONObject("data").getIntValue("count"));
		// A record without a result is refused with a message, not a status code check.
		assertEquals("请输入测评结果", post("/api/healthtest/record/add", session, "{\"oldmanId\":2501}").getString("message"));
	}

	@Test
	public void homeStatistics() throws Exception {
		String session = login(NURSE_A);
		JSONObject off = get("/index/statistics", session).getJSONObject("data").getJSONObject("statistics");
		// The untested count of 2 needs no shift, while the count of elders under care is 0 until
		// the nurse has an active shift.
		assertEquals(2, off.getIntValue("toHealthCount"));
		assertEquals(0, off.getIntValue("toNersingCount"));
		shift(2500, 2500, 2500, 0, 2500, 1, 1);
		task(2500, 2500, 2500, 1, "09:00", 0);
		// Task 2500 is open and task 2501 is finished, so only one counts as to do. Both elders of
		// floor A1 are now under care, which gives 2.
		task(2501, 2500, 2501, 1, "10:00", 1);
		JSONObject on = get("/index/statistics", session).getJSONObject("data").getJSONObject("statistics");
		assertEquals(2, on.getIntValue("toNersingCount"));
		assertEquals(1, on.getIntValue("taskToDoCount"));
	}

	@Test
	public void noticesOfTheNursingAppNewestFirst() throws Exception {
		// accept_service is a comma list: "1" and "2,1" include the nursing app, "2" does not. Row
		// 2503 has publish_type 1 and a time one day ahead, and it is left out as well.
		jdbc.update("INSERT INTO notice (id, publish_time, publish_content, accept_service, publish_type, tenant_id) VALUES "
				+ "(2500, NOW() - INTERVAL 2 DAY, 'old', '1', 0, 2500), (2501, NOW() - INTERVAL 1 DAY, 'new', '2,1', 0, 2500),"
				+ "(2502, NOW(), 'family', '2', 0, 2500), (2503, NOW() + INTERVAL 1 DAY, 'later', '1', 1, 2500)");
		String session = login(NURSE_A);
		JSONObject page = get("/api/notice/list?page=1", session).getJSONObject("data");
		// Only 2500 and 2501 remain, newest first, and the last notice is therefore "new".
		assertEquals(2, page.getIntValue("total"));
		assertEquals(ids(2501, 2500), idsOf(page.getJSONArray("rows")));
		assertEquals("new", get("/api/notice/last", session).getJSONObject("data").getJSONObject("result").getString("publishContent"));
	}

	@Test
	public void avatarUploadedToOss() throws Exception {
		byte[] photo = { (byte) 0x89, 'P', 'N', 'G', 1, 2 };
		// The upload is multipart, so it goes through call() with a field named "file" rather than
		// through post().
		JSONObject result = call(multipart("/api/oldman/2500/avatar").file(new MockMultipartFile("file", "face.png", "image/png", photo)),
				login(NURSE_A));
		assertEquals(200, result.getIntValue("status"));
		String avatar = jdbc.queryForObject("SELECT avatar FROM oldman WHERE id = 2500", String.class);
		// The host is built from the outer endpoint that OssStandIn set to localhost and its
		// chosen port. The matched text is passed as the assert message, so a failure shows the
		// actual URL.
		assertTrue(avatar, avatar.matches("https://aak\\.localhost:\\d+/oldman_avatar_2500_2500\\.png"));
		// The object must land, byte for byte, under the directory that OssStandIn gave the OSS
		// process.
		assertArrayEquals(photo, Files.readAllBytes(OssStandIn.store.toPath().resolve("aak/oldman_avatar_2500_2500.png")));
	}

	@Test
	public void leaveAddListAndBack() throws Exception {
		String session = login(NURSE_A);
		String leave = "{\"oldmanId\":2500,\"beginTime\":\"2030-01-01 08:00:00\",\"endTime\":\"2030-01-03 18:00:00\",\"awayName\":\"儿子\"}";
		assertEquals(200, post("/api/oldman/leave/add", session, leave).getIntValue("status"));
		// January 2–5 overlaps the January 1–3 leave already recorded, so it is refused with 501
		// and not stored.
		assertEquals(501, post("/api/oldman/leave/add", session,
				"{\"oldmanId\":2500,\"beginTime\":\"2030-01-02 08:00:00\",\"endTime\":\"2030-01-05 18:00:00\"}").getIntValue("status"));
		// February does not overlap, so a second leave is accepted.
		assertEquals(200, post("/api/oldman/leave/add", session,
				"{\"oldmanId\":2500,\"beginTime\":\"2030-02-01 08:00:00\",\"endTime\":\"2030-02-02 18:00:00\"}").getIntValue("status"));
		assertEquals("请选择老者", post("/api/oldman/leave/add", session, "{\"beginTime\":\"2030-03-01 08:00:00\",\"endTime\":\"2030-03-02 08:00:00\"}")
				.getString("message"));
		// Marking the elder as back is what fills the back flag and back time read below.
		post("/api/oldman/leave/back?oldmanId=2500", session, null);
		JSONArray rows = get("/api/oldman/leave/list?oldmanId=2500&page=1", session).getJSONObject("data").getJSONArray("rows");
		// Only the two accepted leaves are listed; the overlapping and the elder-less requests
		// left no rows.
		assertEquals(2, rows.size());
		assertEquals("护工甲", rows.getJSONObject(0).getString("recorder"));
		assertEquals(1, rows.getJSONObject(0).getIntValue("back"));
		assertNotNull(rows.getJSONObject(1).getString("backTime"));
	}

	@Test
	public void anotherOrganisationsElderIsOutOfReach() throws Exception {
		// Elder 2509 belongs to tenant 2599, outside clean()'s tenant 2500 and elder ids
		// 2500–2502, so the finally block must delete these rows itself.
		jdbc.update("INSERT INTO oldman (id, name, tenant_id, delete_status) VALUES (2509, '别院老者', 2599, 0)");
		jdbc.update("INSERT INTO oldman_leave (oldman_id, tenant_id, begin_time, end_time, back) VALUES (2509, 2599, '2030-01-01', '2030-01-02', 0)");
		try {
			String session = login(NURSE_A);
			post("/api/oldman/leave/back?oldmanId=2509", session, null);
			// The back call must leave the other tenant's leave untouched, which is checked in the
			// table directly.
			assertEquals(0, (int) jdbc.queryForObject("SELECT back FROM oldman_leave WHERE oldman_id = 2509", Integer.class));
			assertEquals(0, get("/api/oldman/leave/list?oldmanId=2509&page=1", session).getJSONObject("data").getIntValue("total"));
			assertEquals("长者不存在.", call(multipart("/api/oldman/2509/avatar").file(new MockMultipartFile("file", "a.png", "image/png", new byte[] { 1 })),
					session).getString("message"));
			// Every other way of reaching elder 2509 is refused too: the list shows nothing, the
			// upload reports the elder missing, and the report and record calls answer 503.
			assertEquals(503, get("/api/oldman/2509/summary/report?date=2030-01-01", session).getIntValue("status"));
			assertEquals(503, get("/api/healthtest/record?oldmanId=2509", session).getIntValue("status"));
		} finally {
			jdbc.update("DELETE FROM oldman_leave WHERE tenant_id = 2599");
			jdbc.update("DELETE FROM oldman WHERE id = 2509");
		}
	}

	@Test
	public void summaryReportOfADay() throws Exception {
		// For 2030-01-01 there are two type 0 rows, five type 1 rows (four of quality 1 and one of
		// quality 3), and one type 2 row. A type 2 row on the next day must not show up.
		jdbc.update("INSERT INTO day_quality_report (oldman_id, day, type, name, quality) VALUES "
				+ "(2500, '2030-01-01', 0, 's1', 1), (2500, '2030-01-01', 0, 's2', 1), (2500, '2030-01-01', 1, 't1', 1),"
				+ "(2500, '2030-01-01', 1, 't2', 1), (2500, '2030-01-01', 1, 't3', 1), (2500, '2030-01-01', 1, 't4', 1),"
				+ "(2500, '2030-01-01', 1, 't5', 3), (2500, '2030-01-01', 2, 'd1', 1), (2500, '2030-01-02', 2, 'other day', 1)");
		JSONObject report = get("/api/oldman/2500/summary/report?date=2030-01-01", login(NURSE_A)).getJSONObject("data");
		// daily holds the type 2 rows of the requested day only, so it contains just "d1".
		assertEquals("d1", report.getJSONArray("daily").getJSONObject(0).getString("name"));
		JSONArray details = report.getJSONArray("details");
		// The first details group is type 0 with its two rows.
		assertEquals(2, details.getJSONObject(0).getJSONArray("detail").size());
		assertEquals(1, details.getJSONObject(1).getIntValue("type"));
		// four normal toilet rows and one "more": the toilet rule gives 1 where the sleep rule gives 2
		assertEquals(1, details.getJSONObject(1).getIntValue("score"));
	}

	@Test
	public void eldersOfMyShift() throws Exception {
		String session = login(NURSE_C);
		// Nurse C has no shift yet, and the elder list answers 504 in that case.
		assertEquals(504, get("/api/oldman/list", session).getIntValue("status"));
		// This is C's active shift on region 2501, which stands for room 201 with elder 2502 in
		// bed 201-1.
		shift(2500, 2501, 2500, 0, 2502, 1, 1);
		JSONArray elders = get("/api/oldman/list", session).getJSONObject("data").getJSONArray("grade");
		assertEquals(1, elders.size());
		assertEquals("老丙", elders.getJSONObject(0).getString("name"));
		assertEquals("201-1", elders.getJSONObject(0).getString("bedName"));
	}

	@Test
	public void patrolAddAndList() throws Exception {
		String session = login(NURSE_A);
		post("/api/patrolCheck/add", session, "{\"roomName\":\"101\",\"content\":\"一\"}");
		post("/api/patrolCheck/add", session, "{\"roomName\":\"102\",\"content\":\"二\"}");
		JSONObject page = get("/api/patrolCheck/list?page=1", session).getJSONObject("data");
		assertEquals(2, page.getIntValue("total"));
		assertEquals("护工甲", page.getJSONArray("rows").getJSONObject(0).getString("recoder"));
		// Patrol records are listed per nurse, so nurse B sees none of nurse A's records.
		assertEquals(0, get("/api/patrolCheck/list?page=1", login(NURSE_B)).getJSONObject("data").getIntValue("total"));
	}

	@Test
	public void serviceCatalogueOfEnabledServices() throws Exception {
		// The disabled service (status 0) is dropped, which leaves two.
		jdbc.update("INSERT INTO nursing_service (service_name, tenant_id, status) VALUES ('喂饭', 2500, 1), ('洗澡', 2500, 1), ('停用', 2500, 0)");
		JSONArray services = get("/api/service/list", login(NURSE_A)).getJSONObject("data").getJSONArray("services");
		assertEquals(2, services.size());
		assertEquals("喂饭", services.getJSONObject(0).getString("serviceName"));
	}

	@Test
	public void taskFlowListFinishAndReopen() throws Exception {
		shift(2500, 2500, 2500, 0, 2500, 1, 1);
		// Task 2500 is at 09:10 and task 2501 at 09:40, both in hour 9; task 2502 is at 11:00.
		task(2500, 2500, 2500, 1, "09:10", 0);
		task(2501, 2500, 2501, 2, "09:40", 0);
		task(2502, 2500, 2501, 1, "11:00", 0);
		String session = login(NURSE_A);
		post("/api/taskflow/finish?taskId=2500", session, "{\"remark\":\"ok\"}");
		JSONObject data = get("/api/taskflow/list", session).getJSONObject("data");
		// After task 2500 is finished, the open tasks fall into two hour groups, 9 and 11, each
		// group's hour read from its tasks' times.
		assertEquals(9, data.getJSONArray("todo").getJSONObject(0).getIntValue("hour"));
		assertEquals(2, data.getJSONArray("todo").size());
		assertEquals("老甲", data.getJSONArray("finish").getJSONObject(0).getJSONObject("oldman").getString("name"));
		post("/api/taskflow/reopen?taskId=2500", session, null);
		// Reopening task 2500 puts it back into the hour 9 group, next to task 2501.
		assertEquals(2, get("/api/taskflow/list?status=0", session).getJSONObject("data").getJSONArray("todo").getJSONObject(0)
				.getJSONArray("taskList").size());
	}

	@Test
	public void visitAddAndList() throws Exception {
		String session = login(NURSE_A);
		post("/api/visitrecord/add", session, "{\"oldmanId\":2500,\"visitTime\":\"2030-01-01 10:00\",\"vistorName\":\"女儿\"}");
		post("/api/visitrecord/add", session, "{\"oldmanId\":2500,\"visitTime\":\"2030-01-02 10:00\",\"vistorName\":\"儿子\"}");
		JSONObject page = get("/api/visitrecord/list?oldmanId=2500&page=1", session).getJSONObject("data");
		assertEquals(2, page.getIntValue("total"));
		JSONObject newest = page.getJSONArray("rows").getJSONObject(0);
		// Rows come newest first, and visitTime is returned in the minute format it was sent in.
		assertEquals("2030-01-02 10:00", newest.getString("visitTime"));
		assertEquals("老甲", newest.getString("oldmanName"));
		// A visit without a visitor name is refused with a message; "vistorName" is the field's
		// name as the endpoint reads it.
		assertEquals("请输入看望人", post("/api/visitrecord/add", session, "{\"oldmanId\":2500,\"visitTime\":\"x\"}").getString("message"));
	}

	/**
	 * Turns ids into Arrays.toString text, for example ids(2501, 2500) gives "[2501, 2500]", so
	 * one string comparison checks both the members and their order.
	 */
	private static String ids(long... ids) {
		return java.util.Arrays.toString(ids);
	}

	/**
	 * Reads each row's "id" in response order, then formats the ids the way ids() does so the two
	 * can be compared.
	 */
	private static String idsOf(JSONArray rows) {
		long[] ids = new long[rows.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = rows.getJSONObject(i).getLongValue("id");
		}
		return ids(ids);
	}
}
