/*
 * The rules of the console login: failures counted per username and per client host in Redis,
 * refusal once a count reaches its limit (login.error.*.count) for as long as the counter lives
 * (login.error.*.time, a username at its limit login.error.username.ban-time), the refused account
 * states, and every attempt written to login_history.
 */
package com.cyderen.admin.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.admin.AdminTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;

/**
 * Drives the login endpoint from one fixed client host and checks the reply messages, the Redis
 * failure counters and the rows in login_history. Both counters are deleted before and after each
 * test, and the base class resets the test account, so the tests don't depend on their order.
 */
public class LoginRulesTest extends AdminTestBase {

	private static final String HOST = "ban.test.client";
	private static final String USER_KEY = "LOGIN_FAIL_CNT_PREFIX_USERNAME_" + USER;
	/**
	 * The host's dots appear as underscores in this counter key.
	 */
	private static final String HOST_KEY = "LOGIN_FAIL_CNT_PREFIX_IP_ban_test_client";

	@Before
	@After
	public void clearCounters() {
		redis.del(USER_KEY);
		redis.del(HOST_KEY);
	}

	/**
	 * Answers the reply's message field, while the base login answers its data field.
	 */
	private String attempt(String username, String password) throws Exception {
		return JSONObject.parseObject(mvc.perform(post("/api/login").with(from(HOST)).contentType(MediaType.APPLICATION_JSON)
				.content(new JSONObject().fluentPut("username", username).fluentPut("password", password).toJSONString()))
				.andReturn().getResponse().getContentAsString()).getString("message");
	}

	@Test
	public void wrongPasswordsBanTheUsernameUntilTheirCounterExpires() throws Exception {
		aak.update("DELETE FROM login_history WHERE username = ?", USER);
		for (int i = 1; i <= 5; i++) {
			assertEquals("账号/密码错误，请重输", attempt(USER, "wrong"));
			assertEquals(String.valueOf(i), redis.get(USER_KEY));
		}
		long ttl = redis.ttl(USER_KEY);
		// After the fifth failure the counter lives more than 60 and at most 300 seconds.
		assertTrue("ttl " + ttl, ttl > 60 && ttl <= 300);
		assertEquals("错误次数超过限制,请300秒后再试", attempt(USER, "test123"));
		redis.del(USER_KEY);
		assertEquals("success", attempt(USER, "test123"));
		// written by the DBLog thread
		for (int i = 0; i < 50 && aak.queryForObject("SELECT COUNT(*) FROM login_history WHERE username = ?", Integer.class, USER) < 7; i++) {
			Thread.sleep(100);
		}
		assertEquals("5 1 1", aak.queryForObject("SELECT CONCAT_WS(' ', SUM(other_info = '密码错误'), SUM(other_info = '错误次数超过限制'), SUM(success))"
				+ " FROM login_history WHERE username = ? AND login_ip = ?", String.class, USER, HOST));
	}

	@Test
	public void unknownUsernamesBanTheClient() throws Exception {
		for (int i = 1; i <= 10; i++) {
			assertEquals("账号/密码错误，请重输", attempt("no-such-admin", "x"));
		}
		assertEquals("10", redis.get(HOST_KEY));
		assertEquals("当前电脑短时间内登录错误次数过多,系统判断可能为不安全行为,已阻止此次登录!", attempt(USER, "test123"));
		// A username that doesn't exist is counted only against the host, so the test account's
		// counter stays absent.
		assertEquals(null, redis.get(USER_KEY));
	}

	@Test
	public void accountsNotActiveAreRefused() throws Exception {
		// Indexed by status: 0, 2 and 3 are refused with these messages and 1 logs in; the base
		// class's reset puts status 1 back afterwards.
		String[] refusals = {"账号未激活", null, "账号已经被禁用", "账号已冻结"};
		for (int status = 0; status < refusals.length; status++) {
			aak.update("UPDATE admin_user SET status = ? WHERE id = 1001", status);
			String message = attempt(USER, "test123");
			assertEquals(refusals[status] == null ? "success" : refusals[status], message);
		}
	}
}
