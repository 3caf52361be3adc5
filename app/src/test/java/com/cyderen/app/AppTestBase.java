/*
 * Shared set-up of app's tests: the real context (MariaDB, Redis) driven through MockMvc, the
 * WeChat stand-in (stubs/wechat) run as a child process on a free port and reached through the
 * wx.endpoint setting, the rows of app-test-rows.sql, and WeChat login / phone binding helpers.
 */
package com.cyderen.app;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.cyderen.common.cache.IRedisService;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Eureka registration and fetching are off, so the context starts without a service registry.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = { "eureka.client.register-with-eureka=false", "eureka.client.fetch-registry=false",
		"ribbon.eureka.enabled=false" })
@AutoConfigureMockMvc
public abstract class AppTestBase {
	static final String PHONE = "13900005901";
	// Redis key where the SMS job stores the code sent to PHONE; tests read the code here instead
	// of receiving a text.
	static final String SMS_KEY = "SMS_129630009" + PHONE;
	// Static in the base class, so the SQL rows load once for all subclasses in this JVM.
	private static boolean rowsLoaded;

	@Autowired
	protected MockMvc mvc;
	@Autowired
	protected JdbcTemplate jdbc;
	@Autowired
	protected IRedisService redis;
	@Autowired
	private DataSource dataSource;

	@BeforeClass
	public static void startWeixinStandIn() throws Exception {
		// Already set by an earlier test class or from outside, so no second process is started.
		if (System.getProperty("wx.endpoint") != null) {
			return;
		}
		int port;
		// Binding port zero finds a free port; the socket is closed again so the child process can
		// bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// Runs the single-file Java source directly with the current JDK; the relative path
		// requires running from the app module directory. The secret must match the one
		// AppRulesTest restores.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "../stubs/wechat/WeixinStandIn.java",
				String.valueOf(port), "wx-aak-app", "aak-app-secret").inheritIO().start();
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		// Polls every 100 ms until a connection succeeds; up to 600 retries, about a minute, or
		// fails at once if the process has exited.
		for (int i = 0;; i++) {
			try (Socket socket = new Socket("localhost", port)) {
				break;
			} catch (IOException notYet) {
				if (!process.isAlive() || i == 600) {
					throw new IllegalStateException("the WeChat stand-in did not start");
				}
				Thread.sleep(100);
			}
		}
		// Set before the Spring context is built, so the app reads this endpoint for WeChat
		// logins.
		System.setProperty("wx.endpoint", "http://localhost:" + port + "/sns/jscode2session");
	}

	@Before
	public void loadRows() {
		if (!rowsLoaded) {
			// Runs in @Before rather than @BeforeClass because the DataSource is only injected
			// into instances.
			new ResourceDatabasePopulator(new ClassPathResource("app-test-rows.sql")).execute(dataSource);
			// Drops any code left under SMS_KEY, so a run's first code request starts from an
			// empty key.
			redis.del(SMS_KEY);
			rowsLoaded = true;
		}
	}

	/** Logs in with a WeChat code, answering the session id. */
	protected String login(String code) throws Exception {
		// The session id is taken from the response header; the body is only checked for status
		// 200.
		return mvc.perform(post("/api/login").param("code", code)).andExpect(jsonPath("$.status").value(200))
				.andReturn().getResponse().getHeader("SESSION_ID");
	}

	/** A new user's session, its phone bound to PHONE with the code the SMS job sent. */
	protected String boundSession() throws Exception {
		// A unique code per call gives a new user each time, so bound sessions are never shared
		// between tests.
		String session = login("bound-" + System.nanoTime());
		mvc.perform(post("/api/user/bind/getSmsCode").param("phone", PHONE).header("SESSION_ID", session));
		bind(session, redis.get(SMS_KEY)).andExpect(jsonPath("$.status").value(200));
		return session;
	}

	protected ResultActions bind(String session, String code) throws Exception {
		// The JSON is built by concatenation, so an empty code is sent as an empty string, which
		// AppRulesTest expects to be refused.
		return mvc.perform(json(post("/api/user/bind"), session,
				"{\"nickName\":\"测试家属\",\"phoneVerify\":{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}}"));
	}

	protected static MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, String session, String body) {
		// Sets the session header and a UTF-8 JSON body, so that Chinese text in the body reaches
		// the controllers intact.
		return request.header("SESSION_ID", session).contentType(MediaType.APPLICATION_JSON_UTF8).content(body);
	}
}
