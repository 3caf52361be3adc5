/*
 * Test base: the admin context with the stand-ins of stubs/ started on free ports
 * (OSS, SMS, and aak-core-service and aak-community-mananger reached by their ribbon server lists);
 * MockMvc over it, JDBC on both databases, and the test account.
 */
package com.cyderen.admin;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.admin.log.DBLog;
import com.cyderen.stub.core.CoreServiceStubApplication;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.util.TestPropertyValues;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import com.cyderen.common.cache.IRedisService;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
@ContextConfiguration(initializers = AdminTestBase.StandIns.class)
public abstract class AdminTestBase {

	static {
		// as AakAdminApplication.main does before the context starts
		DBLog.getInstance().start();
	}

	/** The test account (password test123), kept apart from the seeded admin. */
	protected static final String USER = "admin-test";

	@Autowired
	protected MockMvc mvc;
	@Autowired
	protected IRedisService redis;
	@Autowired
	protected JdbcTemplate aak;

	protected JdbcTemplate community;

	@Autowired
	void setCommunity(@Qualifier("communityDataSource") DataSource dataSource) {
		community = new JdbcTemplate(dataSource);
	}

	@Before
	@After
	public void resetTestAccount() {
		aak.update("REPLACE INTO admin_user (id, username, password, salt, status) VALUES (1001, ?, MD5('test1230011223344556677'), '0011223344556677', 1)", USER);
		redis.del("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + USER);
	}

	/** Logs in and answers the session id. */
	protected String login(String username, String password) throws Exception {
		String body = mvc.perform(post("/api/login").with(from("admin-test-client")).contentType(MediaType.APPLICATION_JSON)
				.content(JSONObject.toJSONString(new JSONObject().fluentPut("username", username).fluentPut("password", password))))
				.andReturn().getResponse().getContentAsString();
		return JSONObject.parseObject(body).getString("data");
	}

	/** The client's host, which keys the login-failure counter per client. */
	protected static RequestPostProcessor from(String host) {
		return request -> {
			request.setRemoteHost(host);
			return request;
		};
	}

	/** Starts the stand-ins once and points the program's settings at them. */
	public static class StandIns implements ApplicationContextInitializer<ConfigurableApplicationContext> {

		static int ossPort, smsPort;

		@Override
		public void initialize(ConfigurableApplicationContext context) {
			try {
				File store = Files.createTempDirectory("admin-stand-ins").toFile();
				ossPort = start("oss/OssStandIn.java", store.getPath());
				smsPort = start("sms/SmsStandIn.java", store.getPath() + "/sms.txt");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			TestPropertyValues.of("oss.inner-endpoint=http://localhost:" + ossPort, "oss.outter-endpoint=localhost:" + ossPort,
					"aliyun.sms.endpoint=localhost:" + smsPort).applyTo(context);
			startService("aak-core-service", "aak");
			startService("aak-community-mananger", "aak_community");
		}

		/** Ribbon's settings are read once a JVM (Archaius), so the server list goes in as a system property. */
		private static void startService(String name, String db) {
			String port = CoreServiceStubApplication.start("--port=0", "--eureka.client.enabled=false", "--name=" + name, "--db=" + db)
					.getEnvironment().getProperty("local.server.port");
			System.setProperty(name + ".ribbon.listOfServers", "localhost:" + port);
		}

		private static int start(String source, String store) throws Exception {
			int port;
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "../stubs/" + source,
					String.valueOf(port), store).inheritIO().start();
			Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
			for (int i = 0; i < 600; i++) {
				try (Socket socket = new Socket("localhost", port)) {
					return port;
				} catch (java.io.IOException notYet) {
					Thread.sleep(100);
				}
			}
			throw new IllegalStateException(source + " did not start");
		}
	}
}
