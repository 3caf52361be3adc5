/*
 * The rules app's jobs rest on: a WeChat login creates its user once (and a wrong secret is refused),
 * only a family may give feedback for an elder or see its wallet, care and drugs, the summary report's
 * scoring, and the SMS code check.
 */
package com.cyderen.app;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.cyderen.app.wx.WeixinClientUtil;

import org.junit.Test;

public class AppRulesTest extends AppTestBase {

	private int users() {
		return jdbc.queryForObject("SELECT COUNT(*) FROM wx_user", Integer.class);
	}

	@Test
	public void loginCreatesAUserOnlyForANewCode() throws Exception {
		String code = "once-" + System.nanoTime();
		int before = users();
		login(code);
		login(code);
		assertEquals(before + 1, users());
		login(code + "-other");
		assertEquals(before + 2, users());

		new WeixinClientUtil().setSecret("wrong");
		try {
			mvc.perform(post("/api/login").param("code", code)).andExpect(jsonPath("$.status").value(509))
					.andExpect(jsonPath("$.message").value("微信权限授权出错."));
		} finally {
			new WeixinClientUtil().setSecret("aak-app-secret");
		}
	}

	@Test
	public void onlyAFamilyMayGiveFeedback() throws Exception {
		mvc.perform(json(post("/api/feedback/add"), boundSession(), "{\"oldmanId\":5902,\"content\":\"不是我家\"}"))
				.andExpect(jsonPath("$.status").value(503));
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM family_feedback WHERE oldman_id = 5902", Integer.class));
	}

	@Test
	public void onlyAFamilySeesAnElder() throws Exception {
		String session = boundSession();
		for (String url : new String[] {"/api/wallets/5902/summary", "/api/carerecord/cares?oldmanId=5902",
				"/api/drugs/advices?oldmanId=5902&page=1&pageSize=10"}) {
			mvc.perform(get(url).header("SESSION_ID", session)).andExpect(jsonPath("$.message").value("长者不存在."));
		}
	}

	@Test
	public void summaryReportScoresSleepAndToiletByTheirOwnTables() throws Exception {
		String session = boundSession();
		// four normal and one other: sleep rates 2, toilet 1
		mvc.perform(get("/api/oldman/5901/summary/report?date=2020-01-02").header("SESSION_ID", session))
				.andExpect(jsonPath("$.data.details[0].score").value(2)).andExpect(jsonPath("$.data.details[1].score").value(1));
		// no reports: sleep rates 0 (none), toilet 1 (good)
		mvc.perform(get("/api/oldman/5903/summary/report?date=2020-01-02").header("SESSION_ID", session))
				.andExpect(jsonPath("$.data.details[0].score").value(0)).andExpect(jsonPath("$.data.details[1].score").value(1));
	}

	@Test
	public void bindingNeedsTheCodeSentToThatPhone() throws Exception {
		String session = login("sms-" + System.nanoTime());
		mvc.perform(post("/api/user/bind/getSmsCode").param("phone", PHONE).header("SESSION_ID", session));
		String code = redis.get(SMS_KEY);
		assertEquals(6, code.length());
		// within a minute a second request sends no new code
		mvc.perform(post("/api/user/bind/getSmsCode").param("phone", PHONE).header("SESSION_ID", session));
		assertEquals(code, redis.get(SMS_KEY));

		String wrong = code.equals("123456") ? "654321" : "123456";
		bind(session, wrong).andExpect(jsonPath("$.status").value(500)).andExpect(jsonPath("$.message").value("手机验证码错误"));
		bind(session, "").andExpect(jsonPath("$.status").value(501)).andExpect(jsonPath("$.message").value("校验码不能为空."));
		mvc.perform(get("/api/oldman/list").header("SESSION_ID", session)).andExpect(jsonPath("$.data").isEmpty());
	}
}
