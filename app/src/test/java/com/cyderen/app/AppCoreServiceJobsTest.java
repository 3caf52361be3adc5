/*
 * One short test a job that app hands on to aak-core-service, through app's controllers and Feign
 * clients against the core-service stand-in (stubs/core-service) started in this JVM, over the rows
 * of app-test-rows.sql and what the test stores through the stand-in's own routes first.
 */
package com.cyderen.app;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.cyderen.stub.core.CoreServiceStubApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

/**
 * Each test reads through the app while writing only through the core-service HTTP routes, so the
 * figures checked come from the app's Feign path.
 */
public class AppCoreServiceJobsTest extends AppTestBase {
	/**
	 * Static and null-checked, so the core-service app is started once and its URL reused even if
	 * the class set-up runs again in this JVM.
	 */
	private static String core;
	private final RestTemplate rest = new RestTemplate();
	private String session;

	@BeforeClass
	public static void startCoreService() {
		if (core == null) {
			// Port zero lets the embedded server pick a free port; the real one is read back from
			// local.server.port once it has started.
			String port = CoreServiceStubApplication.start("--port=0", "--eureka.client.enabled=false", "--name=aak-core-service", "--db=aak")
					.getEnvironment().getProperty("local.server.port");
			// Points the Ribbon server list for the aak-core-service client at the local port;
			// with Eureka off in AppTestBase, this list is all the app's Feign calls have.
			System.setProperty("aak-core-service.ribbon.listOfServers", "localhost:" + port);
			core = "http://localhost:" + port;
		}
	}

	@Before
	public void login() throws Exception {
		// A fresh bound session per test, so a test never depends on another test's login or
		// logout.
		session = boundSession();
	}

	private ResultActions call(String url) throws Exception {
		// Every app call here must answer status 200 in its JSON body; callers chain only the
		// field checks.
		return mvc.perform(get(url).header("SESSION_ID", session)).andExpect(jsonPath("$.status").value(200));
	}

	/** Stores through the stand-in as the institution's programs do. */
	private String send(String path, String json) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON_UTF8);
		// A null body means a GET, used for actions such as send, confirm and generate that carry
		// only their path.
		return json == null ? rest.getForObject(core + path, String.class)
				: rest.postForObject(core + path, new HttpEntity<>(json, headers), String.class);
	}

	private Object firstId(String path) {
		Map<?, ?> page = rest.getForObject(core + path, Map.class);
		// Walks data.rows[0].id of a paged reply; an empty page throws IndexOutOfBoundsException
		// rather than returning null.
		return ((Map<?, ?>) ((java.util.List<?>) ((Map<?, ?>) page.get("data")).get("rows")).get(0)).get("id");
	}

	@Test
	public void sleepBedAndToiletData() throws Exception {
		// The expected scores, times and counts are those of the seeded rows for elder 5901 on
		// 2020/01/02.
		call("/api/oldman/5901/sleep/summary?date=2020/01/02").andExpect(jsonPath("$.data.beginTime").value("00:30"))
				.andExpect(jsonPath("$.data.score").value(2));
		call("/api/oldman/sleep/records?oldmanId=5901&date=2020/01/02").andExpect(jsonPath("$.data[*].status", contains(1, 2)));
		call("/api/oldman/sleep/bedEvent?oldmanId=5901&date=2020/01/02").andExpect(jsonPath("$.data[*].content", contains("开始在床", "开始离床")));
		call("/api/oldman/5901/nightBedEvents?beginDate=2020/01/02&endDate=2020/01/02&pageNo=1&pageSize=10")
				.andExpect(jsonPath("$.data.total").value(4));
		// mattress off-bed events at night only (not the toilet mat's)
		call("/api/oldman/5901/bedUpAtNight?beginDate=2020/01/02&endDate=2020/01/02").andExpect(jsonPath("$.data['2020-01-02']").value(1));
		// y is the toilet count of the first time bucket returned for that day.
		call("/api/oldman/5901/toilet/timesRecords?date=2020/01/02").andExpect(jsonPath("$.data[0].y").value(2));
		call("/api/oldman/5901/toilet/report?date=2020/01/02").andExpect(jsonPath("$.data.score").value(1));
		call("/api/oldman/5901/devicedata/detail").andExpect(jsonPath("$.data[0].serialNumber").value("0100015901"));
	}

	@Test
	public void heartRateChart() throws Exception {
		// Dimension 0 gives hourly keys such as 2020-01-02 08, each mapped to that hour's value.
		call("/api/heartrate/query?oldmanId=5901&dimension=0&beginDate=2020/01/02&endDate=2020/01/02")
				.andExpect(jsonPath("$.data['2020-01-02 08']").value(75)).andExpect(jsonPath("$.data['2020-01-02 09']").value(66));
	}

	@Test
	public void breathRateChart() throws Exception {
		// Dimension 1 over two days gives one key per day.
		call("/api/breathRate/query?oldmanId=5901&dimension=1&beginDate=2020/01/02&endDate=2020/01/03")
				.andExpect(jsonPath("$.data['2020-01-02']").value(16)).andExpect(jsonPath("$.data['2020-01-03']").value(18));
	}

	@Test
	public void familyMessages() throws Exception {
		send("/org/5901/wallets/5901/tips", "{\"familyPhone\":\"" + PHONE + "\",\"familyName\":\"测试家属\",\"content\":\"余额不足\"}");
		// The tip is first stored, then its id is read back from the tips page and sent, which is
		// what puts it in the family's message list.
		send("/org/5901/wallets/tips/" + firstId("/org/5901/wallets/tips?oldmanId=5901&pageNo=1&pageSize=10") + "/send", null);
		call("/api/messages/number?oldmanId=5901&phone=" + PHONE).andExpect(jsonPath("$.data").value(1));
		String id = mvc.perform(get("/api/messages/list?oldmanId=5901&phone=" + PHONE + "&pageNo=1&pageSize=10").header("SESSION_ID", session))
				.andExpect(jsonPath("$.data.rows[0].content").value("余额不足")).andReturn().getResponse().getContentAsString()
				.replaceAll(".*\"rows\":\\[\\{\"id\":(\\d+).*", "$1");
		call("/api/messages/" + id);
		// Fetching the message's detail above is what this count checks: it drops from 1 to 0.
		call("/api/messages/number?oldmanId=5901&phone=" + PHONE).andExpect(jsonPath("$.data").value(0));
	}

	@Test
	public void wallet() throws Exception {
		send("/org/5901/wallets/5901/recharge", "{\"balance\":500,\"rechargeWay\":2,\"deposit\":0}");
		send("/org/5901/wallets/5901/bills", "{\"serviceName\":\"护理费\",\"cost\":120,\"billType\":1}");
		send("/org/5901/wallets/5901/bills/" + firstId("/org/5901/wallets/5901/bills?pageNo=1&pageSize=10") + "/confirm", null);
		// Recharge 500 minus the confirmed 120 bill gives the expected 380.0 balance; bedNo comes
		// from the seeded elder.
		call("/api/wallets/5901/summary").andExpect(jsonPath("$.data.balance").value(380.0)).andExpect(jsonPath("$.data.bedNo").value("2"));
		// The date is today's because the recharge and the bill are dated when posted; the slash
		// form is what these routes take.
		String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
		call("/api/wallets/5901/statics?beginDate=" + today + "&endDate=" + today).andExpect(jsonPath("$.data.expend").value(120.0));
		// Two records today: the recharge and the confirmed bill, one of them of type 2.
		call("/api/wallets/5901/records?beginDate=" + today + "&endDate=" + today + "&pageNo=1&pageSize=10")
				.andExpect(jsonPath("$.data.total").value(2)).andExpect(jsonPath("$.data.rows[*].type", hasItem(2)));
		// Elder 5999 is unknown, so the app answers 501 with the message, which is why call is not
		// used here.
		mvc.perform(get("/api/wallets/5999/summary").header("SESSION_ID", session)).andExpect(jsonPath("$.status").value(501))
				.andExpect(jsonPath("$.message").value("长者不存在."));
	}

	@Test
	public void careRecords() throws Exception {
		call("/api/carerecord/cares?oldmanId=5901&pageNo=1&pageSize=10").andExpect(jsonPath("$.data.rows[*].careContent", contains("翻身")));
	}

	@Test
	public void mealPlan() throws Exception {
		send("/org/5901/coursesplan/add", "{\"day\":\"2020/01/02\",\"courseName\":\"小米粥\",\"mealType\":1}");
		// The plan alone is not visible to the app; only the generated meal task for that day is
		// listed.
		send("/org/5901/coursestask/generate?day=2020/01/02", null);
		call("/api/carerecord/courses?oldmanId=5901&day=2020/01/02").andExpect(jsonPath("$.data.rows[*].mealType", contains(1)))
				.andExpect(jsonPath("$.data.rows[*].coursesName", contains("小米粥")));
	}

	@Test
	public void medication() throws Exception {
		send("/org/drugs/advice/add", "{\"tenantId\":5901,\"oldmanId\":5901,\"drugsName\":\"降压片\",\"type\":1,\"singleTime\":\"08:00,20:00\",\"useStatus\":1,\"useAmount\":1}");
		send("/org/drugs/records/generate", null);
		call("/api/drugs/advices?type=1&oldmanId=5901&page=1&pageSize=10").andExpect(jsonPath("$.data.rows[*].drugsName", contains("降压片")));
		// The advice names two times, 08:00 and 20:00, so generation yields two records and total
		// is 2.
		call("/api/drugs/records?type=1&oldmanId=5901&page=1&pageSize=10").andExpect(jsonPath("$.data.total").value(2));
	}

	@Test
	public void dutyRoster() throws Exception {
		String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
		// Scheduled for today because the oneday routes take no date and are expected to show
		// today's roster.
		send("/org/5901/schedules", "{\"regionId\":1,\"gradesId\":5901,\"day\":\"" + today + "\",\"employeeId\":5901}");
		call("/api/schedulings/oneday?oldmanId=5901").andExpect(jsonPath("$.data[0].users[0].name").value("测试护工"));
		// contains checks the full list, so exactly one employee phone may appear.
		call("/api/schedulings/onedayEmployee?oldmanId=5901").andExpect(jsonPath("$.data[*].phone", contains("13900005999")));
	}
}
