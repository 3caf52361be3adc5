/*
 * One short test a job of the families' mini-program, through the controllers of the real context.
 */
package com.cyderen.app;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.time.LocalDate;

import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Each test logs in with a new code built from nanoTime, so it gets its own WeChat user and runs
 * independently of the others.
 */
public class AppJobsTest extends AppTestBase {

	/**
	 * Takes the session as a parameter because several tests make calls without one or with one
	 * they ended themselves.
	 */
	private ResultActions get200(String session, String url) throws Exception {
		return mvc.perform(get(url).header("SESSION_ID", session)).andExpect(jsonPath("$.status").value(200));
	}

	@Test
	public void loginAnswersASessionThatTheOtherJobsAccept() throws Exception {
		// A code never used before yields a new user without a bound phone, so registed is false.
		mvc.perform(post("/api/login").param("code", "job-" + System.nanoTime()))
				.andExpect(jsonPath("$.data.registed").value(false));
		// No SESSION_ID header at all is answered with 503.
		mvc.perform(get("/api/oldman/5901")).andExpect(jsonPath("$.status").value(503));
	}

	@Test
	public void logoutEndsTheSession() throws Exception {
		String session = login("logout-" + System.nanoTime());
		get200(session, "/api/logout");
		// The same session after logout is answered with 509, unlike the 503 for a missing header.
		mvc.perform(get("/api/oldman/5901").header("SESSION_ID", session)).andExpect(jsonPath("$.status").value(509));
	}

	@Test
	public void profileEditStoresNicknameAndAvatar() throws Exception {
		String session = login("profile-" + System.nanoTime());
		mvc.perform(json(post("/api/user/info"), session, "{\"nickName\":\"阿明\",\"avatar\":\"a.png\"}"))
				.andExpect(jsonPath("$.status").value(200));
		// An empty nickname is refused with 501 and must not overwrite the name stored just
		// before.
		mvc.perform(json(post("/api/user/info"), session, "{\"nickName\":\"\",\"avatar\":\"a.png\"}"))
				.andExpect(jsonPath("$.status").value(501)).andExpect(jsonPath("$.message").value("微信昵称不能为空."));
		assertEquals(1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM wx_user WHERE nick_name = '阿明' AND avatar = 'a.png'"
				+ " AND id = (SELECT MAX(id) FROM wx_user)", Integer.class));
	}

	@Test
	public void bindingThePhoneShowsOnTheNextLogin() throws Exception {
		String code = "bind-" + System.nanoTime();
		String session = login(code);
		mvc.perform(post("/api/user/bind/getSmsCode").param("phone", PHONE).header("SESSION_ID", session))
				.andExpect(jsonPath("$.status").value(200));
		// The code is read from Redis under SMS_KEY, where the SMS job left it for PHONE.
		bind(session, redis.get(SMS_KEY)).andExpect(jsonPath("$.status").value(200));
		// Logging in again with the same code finds the existing user, which now reports registed
		// true and the bound phone.
		mvc.perform(post("/api/login").param("code", code)).andExpect(jsonPath("$.data.registed").value(true))
				.andExpect(jsonPath("$.data.phone").value(PHONE));
	}

	@Test
	public void myEldersAreThoseOfTheBoundPhone() throws Exception {
		// contains also checks order: 5901 before 5903, and no other elder for PHONE.
		get200(boundSession(), "/api/oldman/list").andExpect(jsonPath("$.data[*].id", contains(5901, 5903)));
	}

	@Test
	public void elderDetailCarriesTenantAndCareLevel() throws Exception {
		get200(boundSession(), "/api/oldman/5901").andExpect(jsonPath("$.data.tenantName").value("app测试院"))
				.andExpect(jsonPath("$.data.nersingTypeLabel").value("半护理"));
	}

	@Test
	public void healthRecordFallsBackToTheTenantsBlankOne() throws Exception {
		String session = boundSession();
		get200(session, "/api/oldman/5901/healthreport").andExpect(jsonPath("$.data.report").value("高血压"));
		// Elder 5903 has no record of its own, so the tenant's blank one is returned with oldmanId
		// set to 5903.
		get200(session, "/api/oldman/5903/healthreport").andExpect(jsonPath("$.data.report").value("空白档案"))
				.andExpect(jsonPath("$.data.oldmanId").value(5903));
	}

	@Test
	public void summaryReportHoldsTheDayAndTheScoredDetails() throws Exception {
		get200(boundSession(), "/api/oldman/5901/summary/report?date=2020-01-02")
				.andExpect(jsonPath("$.data.daily[*].id", contains(5901)))
				.andExpect(jsonPath("$.data.details[0].type").value(0)).andExpect(jsonPath("$.data.details[0].detail", hasSize(5)))
				.andExpect(jsonPath("$.data.details[1].type").value(1)).andExpect(jsonPath("$.data.details[1].detail", hasSize(5)));
	}

	@Test
	public void bloodOxygenChartAveragesByHourTodayAndByDayBefore() throws Exception {
		String session = boundSession();
		// Today's date makes dimension 1 return hourly points, the first at 08:00 averaging 97.
		get200(session, "/api/bloodOxygen/query?oldmanId=5901&dimension=1&beginDate=" + LocalDate.now() + "&endDate=" + LocalDate.now())
				.andExpect(jsonPath("$.data.datas[0].x").value("08:00")).andExpect(jsonPath("$.data.datas[0].y").value(97));
		// A past week gives one point per day with data, here two days, and an overall avg of 92.
		get200(session, "/api/bloodOxygen/query?oldmanId=5901&dimension=2&beginDate=2020-01-01&endDate=2020-01-07")
				.andExpect(jsonPath("$.data.datas[*].x", contains("2020-01-01", "2020-01-02"))).andExpect(jsonPath("$.data.avg").value(92));
	}

	@Test
	public void stepChartSumsByHourTodayAndByMonthOverAYear() throws Exception {
		String session = boundSession();
		// No endDate is sent: IotStepService's day branch parses only beginDate as yyyy-MM-dd,
		// which LocalDate's text matches, and today selects the live query.
		get200(session, "/api/step/query?oldmanId=5901&dimension=1&beginDate=" + LocalDate.now())
				.andExpect(jsonPath("$.data.total").value(500));
		// Dimension 4 over 2020 groups by month; the two months present add up to a total of 2200.
		get200(session, "/api/step/query?oldmanId=5901&dimension=4&beginDate=2020-01-01&endDate=2020-12-31")
				.andExpect(jsonPath("$.data.datas[*].x", contains("2020-01", "2020-02"))).andExpect(jsonPath("$.data.total").value(2200));
	}

	@Test
	public void alarmsComeNewestFirst() throws Exception {
		// contains fixes the order, so alarm 5902 must come before 5901.
		get200(boundSession(), "/api/alarms/list?oldmanId=5901&pageNo=1")
				.andExpect(jsonPath("$.data.rows[*].id", contains(5902, 5901))).andExpect(jsonPath("$.data.total").value(2));
	}

	@Test
	public void noticesAreTheElderTenants() throws Exception {
		get200(boundSession(), "/api/notices/list?oldmanId=5901&pageNo=1")
				.andExpect(jsonPath("$.data.rows[*].id", contains(5902, 5901)));
	}

	@Test
	public void feedbackIsStoredWithTheFamilyAndTheBed() throws Exception {
		mvc.perform(json(post("/api/feedback/add"), boundSession(), "{\"oldmanId\":5901,\"content\":\"多些户外活动\"}"))
				.andExpect(jsonPath("$.status").value(200));
		// The name is the nickName given on binding, and the bed number and tenant come from elder
		// 5901's seeded rows.
		assertEquals("测试家属 A-1-101-2 5901", jdbc.queryForObject("SELECT CONCAT(name, ' ', bed_no, ' ', tenant_id) FROM family_feedback"
				+ " WHERE oldman_id = 5901 AND content = '多些户外活动'", String.class));
	}
}
