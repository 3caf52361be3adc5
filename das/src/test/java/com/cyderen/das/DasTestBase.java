/*
 * Shared set-up of das's tests: the real context (MariaDB, Redis, the native library from
 * stubs/cal_process) with the mattress TCP server on a free port, the SMS stand-in (stubs/sms) run
 * as a child process on a free port, the test rows (elder 3900 of tenant 3900 with mattress
 * 0139000001 and a user with a phone), and a device connection that sends and reads frames.
 */
package com.cyderen.das;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.cyderen.das.socket.server.IntelligentMattressProtocol;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Eureka registration and registry fetch are off, so the context starts without a discovery
 * server.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = { "eureka.client.register-with-eureka=false", "eureka.client.fetch-registry=false" })
@AutoConfigureMockMvc
public abstract class DasTestBase {

	protected static final String SN = "0139000001";
	protected static final long OLDMAN = 3900;
	protected static final int TENANT = 3900;
	protected static final String PHONE = "13900003900";

	// Both ports are picked in the static block before SpringRunner builds the context, so
	// netty.port and aliyun.sms.endpoint are already system properties when the context reads
	// them.
	static final int NETTY_PORT;
	static final int SMS_PORT;

	static {
		try {
			NETTY_PORT = freePort();
			SMS_PORT = freePort();
			System.setProperty("netty.port", String.valueOf(NETTY_PORT));
			System.setProperty("aliyun.sms.endpoint", "localhost:" + SMS_PORT);
			// The child JVM comes from the same java.home and runs the Java source file directly,
			// given the port and a temp file. Its output goes to a temp log, and a shutdown hook
			// kills it when the test JVM exits.
			Process sms = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "../stubs/sms/SmsStandIn.java",
					String.valueOf(SMS_PORT), Files.createTempFile("das-sms", ".txt").toString()).redirectErrorStream(true)
					.redirectOutput(Files.createTempFile("das-sms", ".log").toFile()).start();
			Runtime.getRuntime().addShutdownHook(new Thread(sms::destroy));
			// Polls every 100 ms and gives up after 300 tries, about 30 s.
			for (int i = 0; !portOpen(SMS_PORT); i++) {
				if (i == 300) {
					throw new IllegalStateException("the SMS stand-in did not start");
				}
				Thread.sleep(100);
			}
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	// Returns true once a connection to the port is accepted; the socket is closed at once.
	private static boolean portOpen(int port) {
		try (Socket socket = new Socket("localhost", port)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Autowired
	protected MockMvc mvc;
	@Autowired
	protected JdbcTemplate jdbc;
	// The qualifier selects the bean named getRedisTemplate.
	@Autowired
	@Qualifier("getRedisTemplate")
	protected StringRedisTemplate redis;

	// deleteRows runs first, so rows left by an earlier run that stopped mid-test do not clash
	// with the fixed ids 3900.
	@Before
	public void insertRows() {
		deleteRows();
		jdbc.update("INSERT INTO oldman (id, name, tenant_id) VALUES (?, '测试老人', ?)", OLDMAN, TENANT);
		jdbc.update("INSERT INTO sys_user (id, tenant_id, name, username, phone) VALUES (3900, ?, '值班', 'das-test-3900', ?)", TENANT, PHONE);
		jdbc.update("INSERT INTO device (id, name, type, serial_number, oldman_id, tenant_id, status) VALUES (3900, '床垫', 2, ?, ?, ?, 0)",
				SN, OLDMAN, TENANT);
		// The tenant's heart-rate rule, 50 to 100, is the range the alarm tests count on.
		jdbc.update("INSERT INTO alarm_rule (id, name, config, tenant_id, rule_type, is_used_to_alarm) VALUES "
				+ "(3900, 'heartRateRange', '{\"low\":50,\"height\":100}', ?, 1, 1)", TENANT);
	}

	@After
	public void deleteRows() {
		jdbc.update("DELETE FROM oldman WHERE id = ?", OLDMAN);
		jdbc.update("DELETE FROM sys_user WHERE id = 3900");
		jdbc.update("DELETE FROM device WHERE id = 3900");
		jdbc.update("DELETE FROM alarm_rule WHERE tenant_id = ?", TENANT);
		jdbc.update("DELETE FROM oldman_alarm_rule WHERE oldman_id = ?", OLDMAN);
		jdbc.update("DELETE FROM device_event WHERE device_id = 3900");
		jdbc.update("DELETE FROM device_mattress_record WHERE device_id = 3900");
		jdbc.update("DELETE FROM device_upgrade_record WHERE device_sn = ?", SN);
		jdbc.update("DELETE FROM device_version WHERE id = 3900");
		for (String table : new String[] { "iot_heart_rate", "iot_breath_rate", "sleep_monitor", "oldman_event", "alarm" }) {
			jdbc.update("DELETE FROM " + table + " WHERE oldman_id = ?", OLDMAN);
		}
		// Key patterns are looked up with KEYS, and the delete runs only when something matched.
		for (String pattern : new String[] { "*" + SN, "oldman_*_3900*", "*oldman_3900", "deviceByOldman_3900", "recent_alarm_3900_*",
				"saasCache:alarmRuleMap3900", "*upgrade*_3900*" }) {
			Set<String> keys = redis.keys(pattern);
			if (!keys.isEmpty()) {
				redis.delete(keys);
			}
		}
	}

	/** Waits up to 10 s for the value to be non-null (and not 0). */
	protected static <T> T await(Callable<T> value) throws Exception {
		for (int i = 0; i < 100; i++) {
			T result = value.call();
			// An Integer 0 and a Long 0 both count as not ready, so an await on a COUNT(*) query
			// waits for the first row.
			if (result != null && !Integer.valueOf(0).equals(result) && !Long.valueOf(0).equals(result)) {
				return result;
			}
			Thread.sleep(100);
		}
		// fail throws, so the null return is never reached.
		fail("timed out");
		return null;
	}

	protected Integer count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	// Binds port 0 so the system picks a free port, then releases it for the server to take.
	static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** A device frame: A5 5A, SN, length, K, data, XOR check byte. */
	public static byte[] frame(String sn, int code, byte... data) {
		return new IntelligentMattressProtocol(sn, (byte) code, data).toSerReqBytes();
	}

	/** Body-sign data: heart rate, breath rate, motion, bed and the heart-rate calibration value. */
	protected static byte[] bodySign(int heartRate, int breathRate, int motion, int bed, int cal) {
		// Layout: bytes 0-1 are zero, 2-9 the current epoch seconds big-endian, 10 bed, 11 heart
		// rate, 12 breath rate, 13-14 calibration big-endian and 15 motion. A calibration of 2
		// gives bytes 0 and 2.
		byte[] data = new byte[16];
		long now = System.currentTimeMillis() / 1000;
		for (int i = 0; i < 8; i++) {
			data[9 - i] = (byte) (now >> (8 * i));
		}
		data[10] = (byte) bed;
		data[11] = (byte) heartRate;
		data[12] = (byte) breathRate;
		data[13] = (byte) (cal >> 8);
		data[14] = (byte) cal;
		data[15] = (byte) motion;
		return data;
	}

	/** A TCP connection to the mattress server, as the device makes it. */
	protected static class Device implements AutoCloseable {
		private final Socket socket;
		private final DataInputStream in;

		public Device() throws IOException {
			socket = new Socket("localhost", NETTY_PORT);
			// The 5 s read timeout makes read fail instead of hanging when no frame comes.
			socket.setSoTimeout(5000);
			in = new DataInputStream(socket.getInputStream());
		}

		public Device send(int code, byte... data) throws IOException {
			socket.getOutputStream().write(frame(SN, code, data));
			return this;
		}

		/** The next frame the server sends, or fails after 5 s. */
		public byte[] read() throws IOException {
			// The head is the 2 header bytes, 10 serial-number bytes and 2 length bytes. The
			// length counts the command byte plus the data, so length + 1 more bytes follow, the
			// check byte included. For a 0x84 answer with 8 data bytes the length is 9 and the
			// frame is 24 bytes.
			byte[] head = new byte[14];
			try {
				in.readFully(head);
			} catch (SocketTimeoutException e) {
				fail("no frame from the server");
			}
			int length = ((head[12] & 0xff) << 8) | (head[13] & 0xff);
			byte[] frame = Arrays.copyOf(head, 15 + length);
			in.readFully(frame, 14, length + 1);
			assertNotNull(frame);
			return frame;
		}

		@Override
		public void close() throws IOException {
			socket.close();
		}
	}
}
