package com.cyderen.task;

import static org.junit.Assert.assertEquals;

import com.cyderen.AakTaskServiceApplication;
import com.cyderen.stub.core.CoreServiceStubApplication;
import com.cyderen.task.schedule.CourseTaskSchedule;
import com.cyderen.task.schedule.DeviceCheckSchedule;
import com.cyderen.task.schedule.DrugsTaskSchedule;
import com.cyderen.task.schedule.RevenueDataSchedule;
import com.cyderen.task.schedule.RoomSchedule;
import com.cyderen.task.schedule.TaskDayReportSchedule;
import com.cyderen.task.schedule.TaskOldmanBookExpireCheckSchedule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.web.client.RestTemplate;

/**
 * Each schedule that calls aak-core-service or aak-community-mananger, run through task's own beans
 * and Feign clients against the stand-in (started here as both), then read back where the next
 * reader finds its result. Rows of tenant 6900 (ids 6900-6902) are made and removed here.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = AakTaskServiceApplication.class, properties = { "eureka.client.enabled=false",
		"ribbon.eureka.enabled=false" })
public class ScheduleJobsTest {

	// Computed by subtracting 86400000 ms (24 hours) from now, in the yyyy/MM/dd form the
	// endpoints take; the sleep test turns the slashes into dashes for SQL.
	private static final String YESTERDAY = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() - 86400000L));
	private static ConfigurableApplicationContext core, community;
	private static String coreUrl, communityUrl;
	private static JdbcTemplate aak, aakCommunity;
	// Highest ids before the run; teardown deletes only rows above them. COALESCE makes an empty
	// table give 0.
	private static long reportsBefore, documentsBefore, communityDocumentsBefore;
	private final RestTemplate http = new RestTemplate();

	@Autowired
	private DeviceCheckSchedule deviceCheck;
	@Autowired
	private RoomSchedule rooms;
	@Autowired
	private RevenueDataSchedule revenue;
	@Autowired
	private CourseTaskSchedule courseTasks;
	@Autowired
	private DrugsTaskSchedule drugs;
	@Autowired
	private TaskDayReportSchedule dayReport;
	@Autowired
	private TaskOldmanBookExpireCheckSchedule bookExpire;

	@BeforeClass
	public static void startStandIns() {
		core = CoreServiceStubApplication.start("--port=0", "--eureka.client.enabled=false");
		community = CoreServiceStubApplication.start("--port=0", "--eureka.client.enabled=false", "--name=aak-community-mananger",
				"--db=aak_community");
		coreUrl = serve("aak-core-service", core);
		communityUrl = serve("aak-community-mananger", community);
		aak = core.getBean(JdbcTemplate.class);
		aakCommunity = community.getBean(JdbcTemplate.class);
		// Cleaning first keeps rows left by an interrupted earlier run from colliding with the
		// fixed ids 6900-6902.
		clean();
		// Baselines are taken after cleaning, so they never count this class's own leftovers.
		reportsBefore = aak.queryForObject("SELECT COALESCE(MAX(id), 0) FROM day_quality_report", Long.class);
		documentsBefore = aak.queryForObject("SELECT COALESCE(MAX(id), 0) FROM core_document", Long.class);
		communityDocumentsBefore = aakCommunity.queryForObject("SELECT COALESCE(MAX(id), 0) FROM core_document", Long.class);
		for (JdbcTemplate db : new JdbcTemplate[] { aak, aakCommunity }) {
			// Tenant and device go into both databases so both the core and the community device
			// snapshot jobs find device 6900.
			db.update("INSERT INTO tenant (id, name, province) VALUES (6900, '任务测试院', '测试省')");
			db.update("INSERT INTO device (id, tenant_id, type, serial_number, status) VALUES (6900, 6900, 2, 'SN6900', 1)");
		}
		// 6900 belongs to tenant 1 for the course test, 6901 is tenant 6900's resident for the
		// room, drug and sleep tests, and 6902 starts with sign_type 3 for the booking test.
		aak.update("INSERT INTO oldman (id, name, tenant_id, sign_type) VALUES (6900, '任务长者', 1, 1), (6901, '睡眠长者', 6900, 1), (6902, '预定长者', 6900, 3)");
	}

	private static String serve(String name, ConfigurableApplicationContext standIn) {
		String server = "localhost:" + standIn.getEnvironment().getProperty("local.server.port");
		System.setProperty(name + ".ribbon.listOfServers", server);
		return "http://" + server;
	}

	@AfterClass
	public static void stopStandIns() {
		// Clean runs first so the broader id-based deletes below only see what the jobs made for
		// other tenants.
		clean();
		// the jobs also wrote snapshots, records and reports of other tests' tenants: remove those
		aak.update("DELETE FROM day_quality_report WHERE id > ? AND name IN ('睡眠时长', '如厕次数')", reportsBefore);
		// Limited to the kinds the jobs write and to ids above the baseline, so documents present
		// before the run stay.
		String made = "DELETE FROM core_document WHERE id > ? AND kind IN ('device_snapshot', 'room_snapshot', 'revenue_snapshot', 'drugs_use_record')";
		aak.update(made, documentsBefore);
		aakCommunity.update(made, communityDocumentsBefore);
		core.close();
		community.close();
	}

	private static void clean() {
		for (JdbcTemplate db : new JdbcTemplate[] { aak, aakCommunity }) {
			// exactly the rows made here: others' generated ids follow these in the same tables
			String[][] made = { { "tenant", "6900" }, { "device", "6900" }, { "oldman", "6900,6901,6902" }, { "bed", "6900,6901" } };
			for (String[] t : made) {
				// FIND_IN_SET matches an id against the comma list, e.g. 6901 in '6900,6901,6902';
				// documents pointing at those rows by kind and ref_id go too.
				db.update("DELETE FROM " + t[0] + " WHERE FIND_IN_SET(id, ?)", t[1]);
				db.update("DELETE FROM core_document WHERE kind = ? AND FIND_IN_SET(ref_id, ?)", t[0], t[1]);
			}
			// The comma after the digit keeps the pattern from matching longer ids such as 69000.
			db.update("DELETE FROM core_document WHERE tenant_id = 6900 OR body REGEXP '\"oldmanId\":690[0-2],'");
		}
		aak.update("DELETE FROM sleep_monitor WHERE oldman_id = 6901");
		aak.update("DELETE FROM day_quality_report WHERE oldman_id = 6901");
		// Course plans and tasks carry no tenant-6900 marker, so they are found by the test's
		// course name.
		aak.update("DELETE FROM core_document WHERE kind IN ('course_plan', 'course_task') AND body LIKE '%任务测试粥%'");
	}

	private <T> T get(String url, Class<T> type) {
		return http.getForObject(url, type);
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> rows(String url) {
		return (List<Map<String, Object>>) ((Map<String, Object>) get(url, Map.class).get("data")).get("rows");
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> data(String url) {
		// Unwraps responses of the form {data: [...]}; rows above unwraps the paged form {data:
		// {rows: [...]}}.
		return (List<Map<String, Object>>) get(url, Map.class).get("data");
	}

	@Test
	public void deviceSnapshotIsWhatTheBindChartSums() {
		deviceCheck.deviceOnLineSnapshot();
		List<Map<String, Object>> chart = get(coreUrl + "/civil/dashboard/bindDevices?tenantId=6900&deviceType=2&type=2", List.class);
		// The tenant has a single seeded device, so the bind chart has one entry counting it.
		assertEquals(1, chart.size());
		assertEquals(-1, chart.get(0).get("status"));
		assertEquals(1, chart.get(0).get("number"));
	}

	@Test
	public void communityDeviceSnapshotShowsInItsProvince() {
		deviceCheck.communityDeviceOnLineSnapshot();
		// The community chart is filtered by the seeded tenant's province rather than its id.
		List<Map<String, Object>> chart = data(communityUrl + "/api/civil/dashboard/bindDevices?province=测试省&deviceType=2&type=3");
		assertEquals(1, chart.size());
		assertEquals(1, chart.get(0).get("number"));
	}

	@Test
	public void roomSnapshotIsTheEnterChart() {
		// The bed must hold oldman 6901 before the room job runs, or the snapshot would count
		// nobody.
		aak.update("INSERT INTO bed (id, number, status, tenant_id, oldman_id) VALUES (6900, '1床', 1, 6900, 6901)");
		rooms.autoGenerate();
		List<Map<String, Object>> chart = data(coreUrl + "/civil/dashboard/enterinfo?tenantId=6900&type=2");
		assertEquals(1, chart.get(0).get("name"));
		assertEquals(1, chart.get(0).get("number"));
	}

	@Test
	public void revenueSnapshotSumsTheWallets() {
		http.postForObject(coreUrl + "/org/6900/wallets/6901/recharge", body("{\"balance\":100,\"deposit\":20}"), String.class);
		revenue.autoGenerate();
		List<Map<String, Object>> chart = data(coreUrl + "/civil/dashboard/revenueData?tenantId=6900&type=2");
		// Keyed by name so the check does not depend on the order of the chart entries.
		Map<Object, Object> byType = new java.util.HashMap<>();
		chart.forEach(x -> byType.put(x.get("name"), x.get("number")));
		// A recharge of balance 100 and deposit 20 must show as recharge 100, deposit 20 and
		// balance 100.
		assertEquals(100, byType.get("recharge"));
		assertEquals(20, byType.get("deposit"));
		assertEquals(100, byType.get("balance"));
	}

	@Test
	public void courseTasksAreMadeForTenantOnesLivingOldmen() {
		String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
		http.postForObject(coreUrl + "/org/1/coursesplan/add", body("{\"mealType\":1,\"day\":\"" + today + "\",\"courseName\":\"任务测试粥\"}"), String.class);
		courseTasks.generate();
		// Running twice checks the job does not add a second task for the same oldman, day and
		// course.
		courseTasks.generate();
		List<Map<String, Object>> tasks = rows(coreUrl + "/org/1/coursestask?oldmanId=6900&day=" + today);
		// Other tests' courses for the same day and oldman are dropped before counting.
		tasks.removeIf(t -> !"任务测试粥".equals(t.get("coursesName")));
		assertEquals(1, tasks.size());
	}

	@Test
	public void drugRecordsAreMadeAtEachTimeOfAnAdvice() {
		http.postForObject(coreUrl + "/org/drugs/advice/add?tenantId=6900",
				body("{\"oldmanId\":6901,\"drugsName\":\"阿司匹林\",\"singleTime\":\"08:00,20:00\"}"), String.class);
		drugs.generate();
		List<Map<String, Object>> records = rows(coreUrl + "/org/drugs/records?tenantId=6900&oldmanId=6901");
		// singleTime "08:00,20:00" lists two times, so one advice yields two records.
		assertEquals(2, records.size());
		// The name is taken from oldman 6901's row, not from the advice body.
		assertEquals("睡眠长者", records.get(0).get("oldmanName"));
	}

	@Test
	public void dailyReportRatesYesterdaysSleep() {
		aak.update("INSERT INTO sleep_monitor (oldman_id, status, begin_time, end_time) VALUES (6901, 2, ?, ?)",
				YESTERDAY.replace('/', '-') + " 21:00:00", YESTERDAY.replace('/', '-') + " 23:00:00");
		dayReport.autoGenerate();
		Map<String, Object> report = get(coreUrl + "/daily/healthdata/sleep/report?oldmanId=6901&date=" + YESTERDAY, Map.class);
		Map<String, Object> sleep = ((List<Map<String, Object>>) report.get("detail")).get(0);
		// 21:00 to 23:00 is 120 minutes of sleep.
		assertEquals(120, sleep.get("period"));
		assertEquals(2, sleep.get("quality"));
	}

	@Test
	public void aPastBookingFreesItsBed() {
		aak.update("INSERT INTO bed (id, number, status, tenant_id) VALUES (6901, '2床', 3, 6900)");
		http.postForObject(coreUrl + "/org/rooms/book", body("{\"bedId\":6901,\"oldmanId\":6902,\"tenantId\":6900,\"bookDate\":\"" + YESTERDAY + "\"}"), String.class);
		// Booking the bed moves the oldman from sign type 3 to 4; the expiry check must move it
		// back and leave no booked bed.
		assertEquals(4, get(coreUrl + "/oldmans/6902", Map.class).get("signType"));
		bookExpire.expireCheck();
		assertEquals(3, get(coreUrl + "/oldmans/6902", Map.class).get("signType"));
		Map<String, Object> data = (Map<String, Object>) get(coreUrl + "/org/rooms/stateRooms?tenantId=6900", Map.class).get("data");
		assertEquals(0, ((Map<String, Object>) data.get("statics")).get("booked"));
	}

	private static org.springframework.http.HttpEntity<String> body(String json) {
		org.springframework.http.HttpHeaders h = new org.springframework.http.HttpHeaders();
		h.setContentType(org.springframework.http.MediaType.APPLICATION_JSON_UTF8);
		return new org.springframework.http.HttpEntity<>(json, h);
	}
}
