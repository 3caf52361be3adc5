/*
 * Sends verification codes through ChgPwdSmsService to SmsStandIn, a local process that appends
 * one line per SMS to a temporary file. It also uses a live Redis, where the code is kept. The
 * test checks that a code is valid only for its service, that a second send within a minute is
 * refused, and that a later send issues a new code.
 */
package com.cyderen.common.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyderen.common.StandIn;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.cache.RedisServiceImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.test.util.ReflectionTestUtils;

public class SmsServiceAdapterTest {

	private static final String PHONE = "19900004321";
	/**
	 * The Redis key the service stores its code under: template code followed by phone.
	 */
	private static final String KEY = "SMS_129630005" + PHONE;

	/**
	 * Shared by all tests: the file the process appends to, and the process itself.
	 */
	private static File record;
	private static StandIn sms;

	private IRedisService redis;
	private ChgPwdSmsService service;

	@BeforeClass
	public static void startSms() throws Exception {
		record = File.createTempFile("sms", ".txt");
		sms = new StandIn("sms/SmsStandIn.java", record.getPath());
	}

	@AfterClass
	public static void stopSms() throws Exception {
		sms.stop();
		record.delete();
	}

	@Before
	public void setUp() {
		JedisConnectionFactory factory = new JedisConnectionFactory();
		factory.afterPropertiesSet();
		redis = new RedisServiceImpl(new StringRedisTemplate(factory));
		// Cleared before and after each test, so a leftover code cannot block the first send.
		redis.del(KEY);
		service = new ChgPwdSmsService(redis);
		// The values the programs' aliyun.sms.* settings give.
		ReflectionTestUtils.setField(service, "endpoint", "localhost:" + sms.port);
		// Must be a ProtocolType constant name, since SmsService passes it to valueOf.
		ReflectionTestUtils.setField(service, "protocol", "HTTP");
		ReflectionTestUtils.setField(service, "regionId", "cn-hangzhou");
		ReflectionTestUtils.setField(service, "accessKeyId", "local");
		ReflectionTestUtils.setField(service, "accessKeySecret", "local");
	}

	@After
	public void cleanUp() {
		redis.del(KEY);
	}

	@Test
	public void sendsCodeAtMostOnceAMinuteAndValidatesIt() throws Exception {
		// The first send is expected to reach the service and return the code "OK".
		assertEquals("OK", service.sendCode(PHONE, "示例科技", "SMS_129630005").getCode());
		String code = lastCode(1);
		assertTrue(service.isValid(PHONE, code));
		// One more than the real code must fail.
		assertFalse(service.isValid(PHONE, String.valueOf(Integer.parseInt(code) + 1)));
		// Another SMS service on the same Redis must not accept this code.
		assertFalse(new WxBindSmsService(redis).isValid(PHONE, code));

		// Within 60 s nothing is sent and the first code stays valid.
		assertNull(service.sendCode(PHONE, "示例科技", "SMS_129630005"));
		// Still exactly one line, so the refused send never reached the service.
		lastCode(1);
		assertTrue(service.isValid(PHONE, code));

		// 61 s after the send (239 s of 300 left) a new code goes out.
		redis.expire(KEY, 239);
		// The one-argument overload is expected to send as well; a second line must appear.
		service.sendCode(PHONE);
		assertTrue(service.isValid(PHONE, lastCode(2)));
	}

	// The code in the stand-in's last line for PHONE, after checking how many lines it holds.
	private static String lastCode(int lines) throws Exception {
		// Each send is one line, so the line count equals the number of SMS that reached the
		// process.
		List<String> sent = Files.readAllLines(record.toPath(), StandardCharsets.UTF_8);
		assertEquals(lines, sent.size());
		String line = sent.get(lines - 1);
		assertTrue(line, line.contains(" phone=" + PHONE + " sign=示例科技 template=SMS_129630005 "));
		// Takes the six-digit value of "code" from the template parameter JSON written in the
		// line.
		Matcher code = Pattern.compile("\"code\" : \"(\\d{6})\"").matcher(line);
		assertTrue(line, code.find());
		return code.group(1);
	}
}
