/*
 * Base of the nersing tests: the real context (MariaDB, Redis, Mosquitto; the OSS stand-in of
 * stubs/oss started on a free port) driven through MockMvc, with tenant 2500's rows (ids 2500-2599)
 * inserted before each test and removed, with their Redis keys, after it.
 */
package com.cyderen.nersing;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.nersing.log.DBLog;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.util.TestPropertyValues;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Boots the full application with the Eureka client off, and runs OssStandIn before the context is
 * built. Subclasses share the seeded rows and the request helpers.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = "eureka.client.enabled=false")
@AutoConfigureMockMvc
@ContextConfiguration(initializers = NersingTestBase.OssStandIn.class)
public abstract class NersingTestBase {

	/**
	 * The three active nurses' phones end in 2500–2502, which the LIKE and key patterns in clean()
	 * rely on.
	 */
	protected static final String NURSE_A = "13800002500", NURSE_B = "13800002501", NURSE_C = "13800002502";

	@Autowired
	protected MockMvc mvc;
	@Autowired
	protected JdbcTemplate jdbc;
	@Autowired
	protected StringRedisTemplate stringRedisTemplate;

	/** Runs stubs/oss on a free port and points oss.* at it, before the context is built. */
	public static class OssStandIn implements ApplicationContextInitializer<ConfigurableApplicationContext> {
		/**
		 * Static so tests can read the files that the OSS process writes under it; it is set each
		 * time a context is initialised.
		 */
		static File store;

		@Override
		public void initialize(ConfigurableApplicationContext context) {
			try {
				int port;
				// Binding to port 0 makes the OS pick a free port; the socket is closed so the
				// child process can bind that port.
				try (ServerSocket socket = new ServerSocket(0)) {
					port = socket.getLocalPort();
				}
				store = new File(System.getProperty("java.io.tmpdir"), "nersing-oss-" + port);
				// The same JVM's java launcher runs the .java source file directly, and the
				// relative path is taken from the working directory. The child gets the port and
				// the store directory as arguments.
				Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "../stubs/oss/OssStandIn.java",
						String.valueOf(port), store.getPath()).inheritIO().start();
				// The child process is killed when the test JVM exits.
				Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
				// Connects every 100 ms until the child accepts, and gives up after 301 failed
				// tries, about 30 seconds.
				for (int i = 0;; i++) {
					try (Socket socket = new Socket("localhost", port)) {
						break;
					} catch (java.io.IOException notYet) {
						if (i == 300) {
							throw new IllegalStateException("OSS stand-in did not start");
						}
						Thread.sleep(100);
					}
				}
				// Both endpoints are applied before the context is refreshed, so the beans that
				// read oss.* see this port. The outer one has no scheme and reappears in avatar
				// URLs.
				TestPropertyValues.of("oss.inner-endpoint=http://localhost:" + port, "oss.outter-endpoint=localhost:" + port)
						.applyTo(context);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	@BeforeClass
	public static void startDbLog() {
		// as AakNersingApplication.main does
		DBLog.getInstance().start();
	}

	@Before
	public void seed() {
		// Cleaning first removes rows left by an aborted run, which would otherwise clash with the
		// fixed ids.
		clean();
		jdbc.update("INSERT INTO tenant (id, name) VALUES (2500, '测试养老院')");
		// password nurse123; 2503 has resigned
		jdbc.update("INSERT INTO employee (id, tenant_id, phone, password, status, name, position) VALUES "
				+ "(2500, 2500, ?, 'f1a89f6f9e93ed813dded0135b82833d', 1, '护工甲', '护工'),"
				+ "(2501, 2500, ?, 'f1a89f6f9e93ed813dded0135b82833d', 1, '护工乙', '护工'),"
				+ "(2502, 2500, ?, 'f1a89f6f9e93ed813dded0135b82833d', 1, '护工丙', '护工'),"
				+ "(2503, 2500, '13800002503', 'f1a89f6f9e93ed813dded0135b82833d', 2, '护工丁', '护工')", NURSE_A, NURSE_B, NURSE_C);
		jdbc.update("INSERT INTO building (id, tenant_id, name) VALUES (2500, 2500, 'A楼')");
		jdbc.update("INSERT INTO floor (id, building_id, name, tenant_id) VALUES (2500, 2500, 'A1', 2500), (2501, 2500, 'A2', 2500)");
		jdbc.update("INSERT INTO room (id, building_id, floor_id, number, tenant_id) VALUES "
				+ "(2500, 2500, 2500, '101', 2500), (2501, 2500, 2500, '102', 2500), (2502, 2500, 2501, '201', 2500)");
		// Elder 2501's birthday is computed from today so it is always a birthday; only elder 2502
		// starts with has_health_test 1.
		jdbc.update("INSERT INTO oldman (id, name, tenant_id, gender, age, birthday, delete_status, has_health_test) VALUES "
				+ "(2500, '老甲', 2500, 1, 80, '1940-01-01', 0, 0), (2501, '老乙', 2500, 0, 85, CURDATE() - INTERVAL 85 YEAR, 0, 0),"
				+ "(2502, '老丙', 2500, 1, 90, '1930-01-01', 0, 1)");
		// Bed 102-1 is left empty on purpose for the empty-bed case.
		jdbc.update("INSERT INTO bed (id, room_id, number, tenant_id, oldman_id) VALUES "
				+ "(2500, 2500, '101-1', 2500, 2500), (2501, 2500, '101-2', 2500, 2501), (2502, 2501, '102-1', 2500, NULL),"
				+ "(2503, 2502, '201-1', 2500, 2502)");
		// region 2500 = floor A1 (assign type 2), region 2501 = room 201 (assign type 3)
		jdbc.update("INSERT INTO region (id, tenant_id, name, assign_type) VALUES (2500, 2500, '一层', 2), (2501, 2500, '201室', 3)");
		jdbc.update("INSERT INTO region_reference (id, region_id, reference_id) VALUES (2500, 2500, 2500), (2501, 2501, 2502)");
		// The night grade crosses midnight (22:00 to 06:00), which the handover timing case
		// depends on.
		jdbc.update("INSERT INTO grades (id, tenant_id, name, start_time, end_time) VALUES "
				+ "(2500, 2500, '白班', '08:00', '16:00'), (2501, 2500, '中班', '16:00', '22:00'), (2502, 2500, '夜班', '22:00', '06:00')");
	}

	@After
	public void clean() {
		// These tables carry tenant_id, except tenant itself, which is deleted by id last.
		for (String table : new String[] { "task_flow", "device", "patrol_check", "visit_record", "oldman_leave", "notice",
				"nursing_service", "health_test_survey", "region", "grades", "bed", "room", "floor", "building", "oldman",
				"employee", "tenant" }) {
			jdbc.update("DELETE FROM " + table + " WHERE " + (table.equals("tenant") ? "id" : "tenant_id") + " = 2500");
		}
		// These tables have no tenant column, so they are cleaned by region, survey, elder or id
		// range instead.
		jdbc.update("DELETE FROM region_grades WHERE region_id IN (2500, 2501)");
		jdbc.update("DELETE FROM region_reference WHERE region_id IN (2500, 2501)");
		jdbc.update("DELETE FROM health_test_item WHERE survey_id = 2500");
		jdbc.update("DELETE FROM alarm WHERE oldman_id BETWEEN 2500 AND 2502");
		jdbc.update("DELETE FROM health_test_record WHERE oldman_id BETWEEN 2500 AND 2502");
		jdbc.update("DELETE FROM day_quality_report WHERE oldman_id BETWEEN 2500 AND 2502");
		jdbc.update("DELETE FROM app_version WHERE id BETWEEN 2500 AND 2599");
		// The "_" wildcard matches one character, which covers the phones 13800002500 to
		// 13800002503.
		jdbc.update("DELETE FROM employee_login_history WHERE phone LIKE '1380000250_'");
		// In the Redis glob "?" matches one character, so every cache key ending in 250 plus one
		// more character is removed.
		stringRedisTemplate.delete(stringRedisTemplate.keys("nersingCache:*250?"));
		stringRedisTemplate.delete("tenant_2500");
		stringRedisTemplate.delete(stringRedisTemplate.keys("LOGIN_FAIL_CNT_PREFIX_NURSING_USERNAME_1380000250?"));
		stringRedisTemplate.delete("LOGIN_FAIL_CNT_PREFIX_NURSING_IP_localhost");
	}

	/** Inserts a shift of region 2500 (or 2501) and returns its id. */
	protected long shift(long id, long regionId, long gradesId, int dayOffset, long employeeId, int status, int order) {
		jdbc.update("INSERT INTO region_grades (id, region_id, grades_id, day, employee_id, status, grades_order) "
				+ "VALUES (?, ?, ?, CURDATE() + INTERVAL ? DAY, ?, ?, ?)", id, regionId, gradesId, dayOffset, employeeId, status, order);
		return id;
	}

	/**
	 * The task time is the given clock time on today's date, and its content is built from the id
	 * as the text that receivetip checks later.
	 */
	protected void task(long id, long shiftId, long oldmanId, int type, String time, int finished) {
		jdbc.update("INSERT INTO task_flow (id, tenant_id, region_grade_id, oldman_id, type, task_time, content, has_finished) "
				+ "VALUES (?, 2500, ?, ?, ?, CONCAT(CURDATE(), ' ', ?), ?, ?)", id, shiftId, oldmanId, type, time, "任务" + id, finished);
	}

	protected String login(String phone) throws Exception {
		MvcResult result = mvc.perform(MockMvcRequestBuilders.post("/api/employee/login").contentType(MediaType.APPLICATION_JSON)
				.content("{\"phoneNo\":\"" + phone + "\",\"password\":\"nurse123\"}")).andReturn();
		// Only the SESSION_ID header is kept, and the response body is discarded.
		return result.getResponse().getHeader("SESSION_ID");
	}

	/**
	 * The session header is sent only when it is non-null, which is how tests make calls without a
	 * login. The body is always parsed as JSON.
	 */
	protected JSONObject call(MockHttpServletRequestBuilder request, String session) throws Exception {
		if (session != null) {
			request.header("SESSION_ID", session);
		}
		return JSONObject.parseObject(mvc.perform(request).andReturn().getResponse().getContentAsString());
	}

	protected JSONObject get(String url, String session) throws Exception {
		return call(MockMvcRequestBuilders.get(url), session);
	}

	/**
	 * A null json sends a POST with no body and no content type.
	 */
	protected JSONObject post(String url, String session, String json) throws Exception {
		MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
		if (json != null) {
			request.contentType(MediaType.APPLICATION_JSON).content(json);
		}
		return call(request, session);
	}
}
