/*
 * The rules of the employees' login: failures counted by phone and by address until a lock, the
 * account states that may not log in, the login history, and the session kept in Redis.
 */
package com.cyderen.nersing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.Test;

public class LoginRulesTest extends NersingTestBase {

	private static final String WRONG = "用户名或密码错误";

	private JSONObject login(String phone, String password) throws Exception {
		// Builds the JSON body by plain concatenation, so phone and password values must contain
		// no quote characters.
		return post("/api/employee/login", null, "{\"phoneNo\":\"" + phone + "\",\"password\":\"" + password + "\"}");
	}

	@Test
	public void fiveWrongPasswordsLockThatPhoneOnly() throws Exception {
		// Each of the five failures still gets the generic message; the lock only shows on the
		// next attempt.
		for (int i = 0; i < 5; i++) {
			assertEquals(WRONG, login(NURSE_A, "bad").getString("message"));
		}
		String key = "LOGIN_FAIL_CNT_PREFIX_NURSING_USERNAME_" + NURSE_A;
		assertEquals("5", stringRedisTemplate.opsForValue().get(key));
		// The lock lasts at most 300 seconds. Requiring more than 60 left allows for the time the
		// test spends before this check.
		long ttl = stringRedisTemplate.getExpire(key);
		assertTrue(ttl > 60 && ttl <= 300);
		// Even the right password is refused while the counter stands at 5.
		assertEquals("忘记密码请联系管理员进行密码修改", login(NURSE_A, "nurse123").getString("message"));
		// Another phone from the same address still logs in, so five failures lock the phone and
		// not the address.
		assertEquals(200, login(NURSE_B, "nurse123").getIntValue("status"));
		assertTrue(history(NURSE_A).contains("错误次数超过限制,请300秒后再试"));
	}

	@Test
	public void tenUnknownPhonesFromOneAddressBlockIt() throws Exception {
		// Ten different unknown numbers, 13800002590 to 13800002599, each fail once. No phone
		// counter reaches five, but the per-address counter reaches ten.
		for (int i = 0; i < 10; i++) {
			assertEquals(WRONG, login("1380000259" + i, "x").getString("message"));
		}
		assertEquals("10", stringRedisTemplate.opsForValue().get("LOGIN_FAIL_CNT_PREFIX_NURSING_IP_localhost"));
		assertEquals("短时间内登录错误次数过多,系统判断可能为不安全行为,已阻止此次登录!", login(NURSE_B, "nurse123").getString("message"));
	}

	@Test
	public void resignedDeletedAndFrozenEmployeesCannotLogIn() throws Exception {
		String resigned = "13800002503";
		assertEquals(WRONG, login(resigned, "nurse123").getString("message"));
		// Status 4 gives the same generic message as a wrong password, while the history row
		// records the real status.
		jdbc.update("UPDATE employee SET status = 4 WHERE id = 2503");
		assertEquals(WRONG, login(resigned, "nurse123").getString("message"));
		jdbc.update("UPDATE employee SET status = 3 WHERE id = 2503");
		assertEquals("账号已冻结", login(resigned, "nurse123").getString("message"));
		List<String> history = history(resigned);
		assertTrue(history.toString(), history.contains("账号状态:2") && history.contains("账号状态:4") && history.contains("账号已冻结"));
		jdbc.update("UPDATE employee SET status = 1 WHERE id = 2503");
		assertEquals(200, login(resigned, "nurse123").getIntValue("status"));
	}

	@Test
	public void theSessionHoldsTheEmployeeWithoutPasswordUntilLogout() throws Exception {
		String session = login(NURSE_A);
		// The session id itself is the Redis key, and its value is the employee as JSON.
		JSONObject stored = JSONObject.parseObject(stringRedisTemplate.opsForValue().get(session));
		assertEquals(2500, stored.getIntValue("id"));
		assertEquals(2500, stored.getIntValue("tenantId"));
		assertFalse(stored.containsKey("password"));
		// The remaining lifetime must exceed 86000 seconds, close to one day.
		assertTrue(stringRedisTemplate.getExpire(session) > 86000);
		assertEquals("测试养老院", JSONObject.parseObject(stringRedisTemplate.opsForValue().get("tenant_2500")).getString("name"));

		get("/api/employee/logout", session);
		assertNull(stringRedisTemplate.opsForValue().get(session));
	}

	/** The other_info of the phone's login history, once the log thread has written the expected rows. */
	private List<String> history(String phone) throws InterruptedException {
		List<String> rows = null;
		// Polls up to 50 times at 100 ms apart, about 5 s in all, because the rows are written
		// asynchronously. NURSE_A needs 1 row and other phones need 3. The last query's rows are
		// returned even if that count was never reached.
		for (int i = 0; i < 50; i++) {
			rows = jdbc.queryForList("SELECT other_info FROM employee_login_history WHERE phone = ? AND success = 0", String.class, phone);
			if (rows.size() >= (phone.equals(NURSE_A) ? 1 : 3)) {
				break;
			}
			Thread.sleep(100);
		}
		return rows;
	}
}
