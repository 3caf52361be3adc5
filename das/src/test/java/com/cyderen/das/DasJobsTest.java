/*
 * One test a job of das, each driven as a device and aak-task drive it: frames over TCP to the
 * started mattress server, and HTTP through MockMvc.
 */
package com.cyderen.das;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;

/**
 * Each test plays a mattress over a real TCP socket or calls the web layer through MockMvc, then
 * checks the rows and Redis keys that result. The server handles a frame after send has returned,
 * so every assertion that reads rows comes after an await on a query that stays 0 until the write
 * has landed.
 */
public class DasJobsTest extends DasTestBase {

	@Test
	public void deviceInfoAndStatusUpdateTheDevice() throws Exception {
		// The info payload is 158 bytes, with the firmware version text at offset 0 and the
		// 12-character MAC text at offset 141; the rest stays zero, and the test then finds those
		// two texts in firmware_version and mac.
		byte[] info = new byte[158];
		System.arraycopy("1.0.7".getBytes(), 0, info, 0, 5);
		System.arraycopy("AABBCCDDEEFF".getBytes(), 0, info, 141, 12);
		try (Device device = new Device()) {
			// send returns the same Device, so the info frame 0x01 and the status frame 0x02
			// (bytes 1 and 1) go out in that order on one connection.
			device.send(0x01, info).send(0x02, (byte) 1, (byte) 1);
			await(() -> count("SELECT COUNT(*) FROM device_event WHERE device_id = 3900 AND content LIKE '%上线了'"));
			await(() -> count("SELECT COUNT(*) FROM device WHERE id = 3900 AND firmware_version = '1.0.7'"));
		}
		// The row is read after the socket is closed; the two awaits above have already seen the
		// writes.
		Map<String, Object> row = jdbc.queryForMap("SELECT mac, status FROM device WHERE id = 3900");
		assertEquals("AABBCCDDEEFF", row.get("mac"));
		assertEquals(1, ((Number) row.get("status")).intValue());
		// The heartbeat key is named by the serial number, not by the device id.
		assertTrue(redis.hasKey("org_device_heartbeat_" + SN));
	}

	@Test
	public void bodySignsStoreRecordsAndRates() throws Exception {
		try (Device device = new Device()) {
			// calibration 2 on a raw 70: the native Cal_data gives 72
			device.send(0x07, bodySign(70, 16, 0, 1, 2));
			// Only the breath-rate row is awaited; the two heart-rate reads below rely on those
			// rows being written by then.
			await(() -> count("SELECT COUNT(*) FROM iot_breath_rate WHERE oldman_id = ?", OLDMAN));
		}
		// Both tables hold 72, the calibrated value, not the raw 70 sent in the frame.
		assertEquals(72, jdbc.queryForObject("SELECT heart_rate FROM device_mattress_record WHERE device_id = 3900", Integer.class).intValue());
		assertEquals(72, jdbc.queryForObject("SELECT heart_rate FROM iot_heart_rate WHERE oldman_id = ?", Integer.class, OLDMAN).intValue());
		assertEquals(16, jdbc.queryForObject("SELECT breath_rate FROM iot_breath_rate WHERE oldman_id = ?", Integer.class, OLDMAN).intValue());
	}

	@Test
	public void samplesGiveSleepMonitorRows() throws Exception {
		long now = System.currentTimeMillis();
		// light sleep since 10 min, calm since 5.5 min: the next calm sample enters deep sleep
		redis.opsForValue().set("oldman_sleep_store_key_" + OLDMAN, String.format(
				"{\"beginTime\":%d,\"computeBeginTime\":%d,\"onBed\":1,\"score\":0.0,\"status\":1}", now - 600000, now - 330000));
		try (Device device = new Device()) {
			// Motion 0 with bed 1 is a calm, on-bed sample.
			device.send(0x07, bodySign(65, 14, 0, 1, 0));
			await(() -> count("SELECT COUNT(*) FROM sleep_monitor WHERE oldman_id = ?", OLDMAN));
		}
		Map<String, Object> row = jdbc.queryForMap("SELECT status, period FROM sleep_monitor WHERE oldman_id = ?", OLDMAN);
		// The span closed by the move to deep sleep is light sleep (status 1) with period 4, while
		// the store itself now holds status 2.
		assertEquals(1, ((Number) row.get("status")).intValue());
		assertEquals(4, ((Number) row.get("period")).intValue());
		assertTrue(redis.opsForValue().get("oldman_sleep_store_key_" + OLDMAN).contains("\"status\":2"));
	}

	@Test
	public void bedOffAndOnGiveEvents() throws Exception {
		try (Device device = new Device()) {
			// The second bed frame is sent only after the first event row exists, so the two
			// events are written in that order.
			device.send(0x0B, bedStatus(1));
			await(() -> count("SELECT COUNT(*) FROM oldman_event WHERE oldman_id = ?", OLDMAN));
			device.send(0x0B, bedStatus(2));
			await(() -> count("SELECT COUNT(*) FROM oldman_event WHERE oldman_id = ? AND event_type = 2", OLDMAN));
		}
		// Afterwards the type-1 event has its duration filled and the type-2 event has none yet;
		// the type-2 row also carries the tenant id.
		assertEquals(1, count("SELECT COUNT(*) FROM oldman_event WHERE oldman_id = ? AND event_type = 1 AND duration IS NOT NULL", OLDMAN).intValue());
		assertEquals(1, count("SELECT COUNT(*) FROM oldman_event WHERE oldman_id = ? AND event_type = 2 AND duration IS NULL AND tenant_id = ?", OLDMAN, TENANT).intValue());
		// count is reused here to read a plain int column, using_status, not a row count.
		assertEquals(2, count("SELECT using_status FROM device WHERE id = 3900").intValue());
	}

	@Test
	public void readingOutsideTheRuleGivesAnAlarmAndAnSms() throws Exception {
		try (Device device = new Device()) {
			// A heart rate of 130 lies outside the tenant rule of 50 to 100 inserted by the base
			// class, so an alarm of type 1 is expected.
			device.send(0x07, bodySign(130, 16, 0, 1, 0));
			await(() -> count("SELECT COUNT(*) FROM alarm WHERE oldman_id = ? AND alarm_type = 1", OLDMAN));
		}
		assertEquals("心率异常，当前130次/分，参考范围50~100", jdbc.queryForObject("SELECT content FROM alarm WHERE oldman_id = ?", String.class, OLDMAN));
		// The SMS server answers /messages for the phone. await retries while the response code is
		// not 200 and the lambda returns null. The \A delimiter makes Scanner return the whole
		// body as one token.
		String sms = await(() -> {
			HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + SMS_PORT + "/messages?phone=" + PHONE).openConnection();
			return connection.getResponseCode() == 200 ? new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next() : null;
		});
		// Passing sms as the message prints the whole body if the template, the elder's name or
		// the alarm text is missing.
		assertTrue(sms, sms.contains("template=SMS_147970096") && sms.contains("\"name\" : \"测试老人\"") && sms.contains("心率异常"));
	}

	@Test
	public void timeRequestIsAnsweredWith0x84() throws Exception {
		try (Device device = new Device()) {
			// Offset 14 is the command byte, after the 2 header bytes, the 10-character serial
			// number and the 2 length bytes.
			byte[] answer = device.send(0x04, new byte[8]).read();
			assertEquals((byte) 0x84, answer[14]);
			long seconds = 0;
			// Bytes 15 to 22 are the server time in seconds, big-endian; the 5 s tolerance allows
			// for the clock moving during the call.
			for (int i = 15; i < 23; i++) {
				seconds = (seconds << 8) | (answer[i] & 0xff);
			}
			assertTrue(Math.abs(seconds - System.currentTimeMillis() / 1000) < 5);
		}
	}

	@Test
	public void deviceCommandsReachTheConnectedDevice() throws Exception {
		// Each path ends with ? or & so that appending sn= gives a valid query, and codes[i] is
		// the command the device must receive for paths[i].
		String[] paths = { "serDeviceInfo?", "serDeviceStatus?", "serDeviceTime?", "serDeviceCalibration?",
				"serDeviceModeSet?rawDataEnable=1&deviceEnable=1&bodySignFreq=10&wifi=1&mobileNetwork=1&ethernetNetwork=1&",
				"serDeviceOffLineDataUpload?",
				"serDeviceSocketIpSet?iPAddress=10.0.0.1&port=8090&usingIPAddress=10.0.0.2&usingPort=9000&setType=3&" };
		int[] codes = { 0x81, 0x82, 0x83, 0x85, 0x89, 0x8A, 0x8C };
		try (Device device = new Device()) {
			// The status frame goes first, and the await waits until device.status is non-zero, so
			// the commands below find the device connected.
			device.send(0x02, (byte) 1, (byte) 1);
			await(() -> count("SELECT status FROM device WHERE id = 3900"));
			for (int i = 0; i < paths.length; i++) {
				mvc.perform(get("/device/" + paths[i] + "sn=" + SN)).andExpect(jsonPath("$.status").value(200));
				byte[] frame = device.read();
				assertEquals(codes[i], frame[14] & 0xff);
				// For the mode set, bytes 15 to 17 hold the three numbers sent, and byte 18 is 7
				// when all three network flags are 1.
				if (codes[i] == 0x89) {
					assertArrayEquals(new byte[] { 1, 1, 10, 7 }, Arrays.copyOfRange(frame, 15, 19));
				}
			}
			// Without the network parameters, byte 18 of the mode frame is 1 instead of 7.
			mvc.perform(get("/device/serDeviceModeSet?rawDataEnable=1&deviceEnable=1&bodySignFreq=10&sn=" + SN)).andExpect(jsonPath("$.status").value(200));
			assertEquals(1, device.read()[18]);
		}
		// A six-character sn and a ten-character sn with no connection both come back with status
		// 400.
		mvc.perform(get("/device/serDeviceInfo?sn=013900")).andExpect(jsonPath("$.status").value(400));
		mvc.perform(get("/device/serDeviceInfo?sn=0139009999")).andExpect(jsonPath("$.status").value(400));
	}

	@Test
	public void statusCheckMarksASilentDeviceOffline() throws Exception {
		// deleteRows removed every heartbeat key, so a device marked online is seen as silent and
		// is set to status 0 with an offline event.
		jdbc.update("UPDATE device SET status = 1 WHERE id = 3900");
		mvc.perform(get("/das/statusCheck")).andExpect(status().isOk());
		assertEquals(0, count("SELECT status FROM device WHERE id = 3900").intValue());
		assertEquals(1, count("SELECT COUNT(*) FROM device_event WHERE device_id = 3900 AND content LIKE '%下线了'").intValue());
	}

	@Test
	public void evictCacheDropsTheTenantsRules() throws Exception {
		// The value of the tenant's alarm-rule cache key does not matter; only its removal is
		// checked.
		redis.opsForValue().set("saasCache:alarmRuleMap" + TENANT, "x");
		mvc.perform(get("/das/api/index/evictcache?tenantId=" + TENANT)).andExpect(jsonPath("$.message").value("success"));
		assertTrue(!redis.hasKey("saasCache:alarmRuleMap" + TENANT));
	}

	@Test
	public void firmwareUpgradeRunsFromWaitingToSuccess() throws Exception {
		// The firmware is 2500 bytes written to a temp file whose path serves as download_url. The
		// upgrade record starts at status -1 for package 3900, version 39001.
		byte[] firmware = new byte[2500];
		Arrays.fill(firmware, (byte) 7);
		File file = File.createTempFile("das-firmware", ".bin");
		file.deleteOnExit();
		Files.write(file.toPath(), firmware);
		jdbc.update("INSERT INTO device_version (id, version, type, download_url) VALUES (3900, '39001', 1, ?)", file.getPath());
		jdbc.update("INSERT INTO device_upgrade_record (device_sn, package_id, status, create_time) VALUES (?, 3900, -1, ?)", SN, new Date());
		try (Device device = new Device()) {
			// In the 0x86 answer, bytes 0,0,0x09,0xC4 are 2500, the firmware length, and 0x98,0x59
			// are 39001, the version, both big-endian.
			byte[] request = device.send(0x03, (byte) 1).read();
			assertEquals((byte) 0x86, request[14]);
			assertArrayEquals(new byte[] { 0, 0, 0x09, (byte) 0xC4, 0, 0, (byte) 0x98, 0x59, 1, 0 }, Arrays.copyOfRange(request, 15, 25));
			device.send(0x06, (byte) 0x04, (byte) 0);
			// received sums each packet's payload: the frame length minus 18, that is, minus 14
			// header bytes, the command, 2 packet-id bytes and the check byte.
			int received = 0;
			// The ack for packet id 0 asks for the first packet. Each later ack names the next id,
			// with 3 after the first two packets and 1 after the last.
			device.send(0x08, (byte) 0, (byte) 0, (byte) 0);
			for (int id = 0; id < 3; id++) {
				byte[] packet = device.read();
				assertEquals((byte) 0x88, packet[14]);
				assertEquals(id, packet[16]);
				received += packet.length - 18;
				device.send(0x08, (byte) (id < 2 ? 3 : 1), (byte) 0, (byte) (id + 1));
			}
			// 2500 bytes arrive over three packets, as 1024 + 1024 + 452.
			assertEquals(2500, received);
			await(() -> count("SELECT COUNT(*) FROM device_upgrade_record WHERE device_sn = ? AND status = 1 AND finish_time IS NOT NULL", SN));
		}
		assertEquals(1, count("SELECT upgrade_status FROM device WHERE id = 3900").intValue());
	}

	private static byte[] bedStatus(int status) {
		// Bytes 2 to 9 of a body-sign payload are the big-endian seconds; here they become bytes 0
		// to 7, padded to 9 bytes, with the bed status at offset 8.
		byte[] data = Arrays.copyOf(Arrays.copyOfRange(bodySign(0, 0, 0, 0, 0), 2, 10), 9);
		data[8] = (byte) status;
		return data;
	}
}
