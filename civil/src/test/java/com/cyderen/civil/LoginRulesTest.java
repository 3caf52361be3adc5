/*
 * Login failure counting and bans: by username after login.error.username.count wrong passwords,
 * by client address after login.error.ip.count unknown usernames.
 */
package com.cyderen.civil;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.cyderen.common.cache.IRedisService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LoginRulesTest extends CivilTestBase {
	private static final String PHONE = "13900004902";
	private static final String HOST = "civil-rules-test";

	@Autowired
	private IRedisService redis;

	@Before
	public void setUp() {
		// The account is made before the counters are cleared, so counts left by an earlier failed
		// run cannot reach this test.
		account(4902, PHONE, "right-pass");
		clean();
	}

	@After
	public void clean() {
		redis.del("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + PHONE);
		// HOST has no dots, so the replace leaves the key unchanged here.
		redis.del("LOGIN_FAIL_CNT_PREFIX_IP_" + HOST.replace(".", "_"));
	}

	@After
	public void drop() {
		dropAccount(4902, PHONE);
	}

	@Test
	public void wrongPasswordsBanTheUsername() throws Exception {
		// Four wrong passwords get the plain error; the right password still succeeds, yet the
		// count is not reset, because the fifth wrong one already gives 509 and then even the
		// right password is refused.
		for (int i = 0; i < 4; i++) {
			login(PHONE, "bad", HOST).andExpect(jsonPath("$.message").value("账号/密码错误，请重输"));
		}
		login(PHONE, "right-pass", HOST).andExpect(jsonPath("$.status").value(200));
		login(PHONE, "bad", HOST).andExpect(jsonPath("$.status").value(509));
		login(PHONE, "right-pass", HOST).andExpect(jsonPath("$.status").value(509))
				.andExpect(jsonPath("$.message").value("错误次数超过限制,请300秒后再试"));
	}

	@Test
	public void unknownUsernamesBanTheAddress() throws Exception {
		// Ten unknown usernames from HOST ban that address only: the same account logs in from
		// another host, but is refused from HOST even with the right password.
		for (int i = 0; i < 10; i++) {
			login("13900004903", "bad", HOST).andExpect(jsonPath("$.message").value("账号/密码错误，请重输"));
		}
		login(PHONE, "right-pass", "civil-other-host").andExpect(jsonPath("$.status").value(200));
		login(PHONE, "right-pass", HOST).andExpect(jsonPath("$.status").value(509))
				.andExpect(jsonPath("$.message").value("当前电脑短时间内登录错误次数过多,系统判断可能为不安全行为,已阻止此次登录!"));
	}
}
