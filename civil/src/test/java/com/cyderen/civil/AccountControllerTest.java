/*
 * The account jobs through the controllers: login and logout, changing one's password, and the
 * forgotten-password change by SMS code (with the code check's wrong and missing codes).
 */
package com.cyderen.civil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.cyderen.common.cache.IRedisService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

/**
 * mvc, jdbc and the account, dropAccount, login, sessionOf and smsCode helpers come from
 * CivilTestBase.
 */
public class AccountControllerTest extends CivilTestBase {
	private static final String PHONE = "13900004901";

	@Autowired
	private IRedisService redis;

	@Before
	public void setUp() {
		// Each test starts with account 4901 under username PHONE. Clearing Redis right after
		// keeps a code or failure count left by an earlier run from changing the result.
		account(4901, PHONE, "old-pass");
		clean();
	}

	@After
	public void clean() {
		// The test later reads the sent SMS code from this key.
		redis.del("SMS_129630005" + PHONE);
		// This resets the failed-login count, including the failure from the old-password login in
		// changeOwnPassword.
		redis.del("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + PHONE);
	}

	@After
	public void drop() {
		dropAccount(4901, PHONE);
	}

	@Test
	public void loginThenLogout() throws Exception {
		// The session id comes back in the SESSION_ID response header.
		String sessionId = login(PHONE, "old-pass", "civil-test")
				.andExpect(jsonPath("$.status").value(200))
				.andExpect(jsonPath("$.data.city").value("测试区"))
				.andReturn().getResponse().getHeader("SESSION_ID");
		// The session is stored in Redis under its own id.
		assertNotNull(redis.get(sessionId));
		// The login-history row is written off the request thread, so the test waits before
		// counting it.
		Thread.sleep(500);
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"select count(*) from civil_login_history where username = ? and success = 1", Integer.class, PHONE));

		// an empty username is refused by the login body's validator
		login("", "x", "civil-test").andExpect(jsonPath("$.status").value(501))
				.andExpect(jsonPath("$.message").value("用户名不能为空!"));

		mvc.perform(get("/api/loginOut").header("SESSION_ID", sessionId)).andExpect(jsonPath("$.status").value(200));
		assertNull(redis.get(sessionId));
		// After logout the old session id is refused by LoginInterceptor, which gives the 503
		// expected here.
		mvc.perform(get("/api/cityboard/hot").header("SESSION_ID", sessionId)).andExpect(jsonPath("$.status").value(503));
	}

	@Test
	public void changeOwnPassword() throws Exception {
		String sessionId = sessionOf(PHONE, "old-pass");
		// A whitespace-only password fails the body validator and comes back as 501.
		mvc.perform(chg("/api/chgpwd/dochg", "{\"password\":\" \"}").header("SESSION_ID", sessionId))
				.andExpect(jsonPath("$.status").value(501));
		// Without the header, the interceptor refuses the request before any validation runs.
		mvc.perform(chg("/api/chgpwd/dochg", "{\"password\":\"new-pass\"}"))
				.andExpect(jsonPath("$.status").value(503));
		mvc.perform(chg("/api/chgpwd/dochg", "{\"password\":\"new-pass\"}").header("SESSION_ID", sessionId))
				.andExpect(jsonPath("$.status").value(200));

		login(PHONE, "new-pass", "civil-test").andExpect(header().exists("SESSION_ID"));
		// The replaced password now fails, with status 509.
		login(PHONE, "old-pass", "civil-test").andExpect(jsonPath("$.status").value(509));
	}

	@Test
	public void forgottenPasswordBySmsCode() throws Exception {
		// The number has no account, so UnSupportedOptException is thrown before any SMS is sent.
		mvc.perform(post("/api/user/chgpwd/getSmsCode").param("phone", "13900004999"))
				.andExpect(jsonPath("$.status").value(504));
		mvc.perform(post("/api/user/chgpwd/getSmsCode").param("phone", PHONE)).andExpect(jsonPath("$.status").value(200));
		String code = smsCode(PHONE);
		assertNotNull(code);
		// asking again within the minute sends nothing new: the first code stays
		mvc.perform(post("/api/user/chgpwd/getSmsCode").param("phone", PHONE)).andExpect(jsonPath("$.status").value(200));
		assertEquals(code, redis.get("SMS_129630005" + PHONE));

		// This picks a code that is certain to differ from the real one.
		String wrong = code.equals("111111") ? "222222" : "111111";
		mvc.perform(chg("/api/user/chgpwd/validate", "{\"phone\":\"" + PHONE + "\",\"code\":\"" + wrong + "\"}"))
				.andExpect(jsonPath("$.status").value(500));
		mvc.perform(chg("/api/user/chgpwd/validate", "{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}"))
				.andExpect(jsonPath("$.status").value(200));
		mvc.perform(chg("/api/user/chgpwd/forgetchg", forget(wrong))).andExpect(jsonPath("$.message").value("手机验证码错误"));
		// A refused forgetchg leaves the old password working.
		login(PHONE, "old-pass", "civil-test").andExpect(jsonPath("$.status").value(200));

		mvc.perform(chg("/api/user/chgpwd/forgetchg", forget(code))).andExpect(jsonPath("$.status").value(200));
		login(PHONE, "new-pass", "civil-test").andExpect(jsonPath("$.status").value(200));

		// with no code sent (or expired) nothing matches
		redis.del("SMS_129630005" + PHONE);
		// Once the stored code is deleted, the code that worked a moment ago is refused with 500.
		mvc.perform(chg("/api/user/chgpwd/forgetchg", forget(code))).andExpect(jsonPath("$.status").value(500));
	}

	/**
	 * This builds the forgetchg body, which always sets the new password to "new-pass".
	 */
	private String forget(String code) {
		return "{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\",\"password\":\"new-pass\"}";
	}

	/**
	 * This builds a JSON POST for the change and validate endpoints.
	 */
	private org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder chg(String url, String body) {
		return post(url).contentType(MediaType.APPLICATION_JSON).content(body);
	}
}
