/*
 * The rules das's jobs rest on: sleep staging sample by sample, the choice of an elder's alarm
 * rule over the tenant's, and the packet arithmetic of a firmware upgrade.
 */
package com.cyderen.das;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.das.alarm.AlarmCollector;
import com.cyderen.das.bean.IotHeartRate;
import com.cyderen.das.bean.OldmanEvent;
import com.cyderen.das.bean.WfsBean;
import com.cyderen.das.service.DeviceService;
import com.cyderen.das.sleep.OldmanSleepStore;
import com.cyderen.das.sleep.SleepAnalyzer;
import com.cyderen.das.socket.channel.ChannelMap;
import com.cyderen.das.socket.request.DevBodySignRequest;
import com.cyderen.das.socket.request.DevUpgradeAckRequest;

import io.netty.channel.embedded.EmbeddedChannel;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The sleep tests seed the elder's sleep store in Redis with store, pass one built sample through
 * SleepAnalyzer.analysis and read the store back, so each assertion sees the state after exactly
 * one sample. The upgrade tests call DeviceService directly, with an EmbeddedChannel in place of a
 * socket.
 */
public class DasRulesTest extends DasTestBase {

	private static final String STORE = "oldman_sleep_store_key_" + OLDMAN;

	@Autowired
	private SleepAnalyzer sleepAnalyzer;
	@Autowired
	private DeviceService deviceService;
	@Autowired
	private IRedisService redisService;

	/**
	 * beginAgo and computeAgo are seconds before now, turned into epoch milliseconds; onBed is
	 * always 1.
	 */
	private void store(int status, long beginAgo, long computeAgo, float score) {
		long now = System.currentTimeMillis();
		redis.opsForValue().set(STORE, String.format("{\"beginTime\":%d,\"computeBeginTime\":%d,\"onBed\":1,\"score\":%s,\"status\":%d}",
				now - beginAgo * 1000, now - computeAgo * 1000, score, status));
	}

	/**
	 * Only the time, motion and bed fields are set. The object returned is parsed fresh from
	 * Redis, not taken from the analyzer.
	 */
	private OldmanSleepStore sample(int motion, int bed) {
		DevBodySignRequest request = new DevBodySignRequest();
		request.setTime(System.currentTimeMillis() / 1000);
		request.setMotion((byte) motion);
		request.setBed((byte) bed);
		sleepAnalyzer.analysis(OLDMAN, request);
		return JSONObject.parseObject(redis.opsForValue().get(STORE), OldmanSleepStore.class);
	}

	/**
	 * ORDER BY id DESC gives the span written most recently.
	 */
	private Map<String, Object> lastSpan() {
		return jdbc.queryForMap("SELECT status, period FROM sleep_monitor WHERE oldman_id = ? ORDER BY id DESC LIMIT 1", OLDMAN);
	}

	@Test
	public void awakeEntersLightSleepAfterFourToFiveCalmMinutes() {
		// a fresh store: the first on-bed samples go on without an error
		assertEquals(0, sample(0, 1).getStatus());
		assertEquals(0, sample(0, 1).getStatus());
		// After 360 calm seconds the sample still leaves the state awake, while 270 seconds below
		// moves it to light sleep.
		store(0, 600, 360, 0);
		assertEquals(0, sample(0, 1).getStatus());
		store(0, 600, 270, 0);
		long calmSince = System.currentTimeMillis() - 270000;
		// Motion 3 counts as calm here. The light-sleep span begins at computeBeginTime, within a
		// second of calmSince.
		OldmanSleepStore light = sample(3, 1);
		assertEquals(1, light.getStatus());
		assertTrue(Math.abs(light.getBeginTime().getTime() - calmSince) < 1000);
		// a move resets the window
		store(0, 600, 270, 0);
		// Motion 5 moves computeBeginTime to the time of the sample.
		assertTrue(System.currentTimeMillis() - sample(5, 1).getComputeBeginTime().getTime() < 1000);
		// getting off the bed while awake puts the store off the bed, not into light sleep
		store(0, 600, 270, 0);
		OldmanSleepStore off = sample(3, 2);
		assertEquals(2, off.getOnBed());
		assertEquals(0, off.getStatus());
	}

	@Test
	public void lightSleepGoesDeepWhenCalmOrAwakeOnMoves() {
		// Light sleep that has been calm for 330 s goes deep on a calm sample and closes a light
		// span (status 1) of period 4.
		store(1, 600, 330, 0);
		assertEquals(2, sample(0, 1).getStatus());
		assertEquals(1, ((Number) lastSpan().get("status")).intValue());
		assertEquals(4, ((Number) lastSpan().get("period")).intValue());
		store(1, 600, 60, 0);
		// Four motion-5 samples in a row keep light sleep, and the calm sample after them brings
		// the score back to 0.
		for (int i = 0; i < 4; i++) {
			assertEquals(1, sample(5, 1).getStatus());
		}
		assertEquals(0, sample(0, 1).getScore(), 0.01);
		// After the reset the count starts again: four moves, then the fifth ends light sleep in a
		// span of period 10.
		for (int i = 0; i < 4; i++) {
			sample(5, 1);
		}
		assertEquals(0, sample(5, 1).getStatus());
		assertEquals(10, ((Number) lastSpan().get("period")).intValue());
		// getting off the bed ends light sleep too
		store(1, 300, 60, 0);
		// Bed 2 ends light sleep even on a calm sample.
		assertEquals(0, sample(0, 2).getStatus());
		assertEquals(4, ((Number) lastSpan().get("period")).intValue());
	}

	@Test
	public void deepSleepTurnsLightAfterMovesScoringOne() {
		// Deep sleep for 1200 s. Motion 4 keeps it deep once, a calm sample resets the score, and
		// then two more motion-4 samples are needed, the second turning it light.
		store(2, 1200, 60, 0);
		assertEquals(2, sample(4, 1).getStatus());
		assertEquals(0, sample(0, 1).getScore(), 0.01);
		assertEquals(2, sample(4, 1).getStatus());
		OldmanSleepStore light = sample(4, 1);
		assertEquals(1, light.getStatus());
		Map<String, Object> deep = lastSpan();
		assertEquals(2, ((Number) deep.get("status")).intValue());
		// The closed deep span has period 20, as many minutes as the 1200 s since beginTime.
		assertEquals(20, ((Number) deep.get("period")).intValue());
		// a span under 2 minutes is not stored
		store(2, 90, 60, 0);
		assertEquals(1, sample(5, 1).getStatus());
		// The 90 s deep span is dropped, so only the 20-minute span has status 2.
		assertEquals(1, count("SELECT COUNT(*) FROM sleep_monitor WHERE oldman_id = ? AND status = 2", OLDMAN).intValue());
	}

	@Test
	public void anEldersRuleComesBeforeTheTenants() {
		// The tenant rule of 50 to 100 rejects 130, so validate gives false.
		AlarmCollector collector = AlarmCollector.getInstance();
		IotHeartRate heartRate = new IotHeartRate(OLDMAN, 130, new Date());
		heartRate.setTenantId(TENANT);
		assertFalse(collector.findRule(heartRate).validate(130));
		// There are two elder rules of the same name. The one with is_used_to_alarm 0 (up to 90)
		// is passed over, and the one with 1 (up to 140) accepts 130.
		jdbc.update("INSERT INTO oldman_alarm_rule (name, config, oldman_id, rule_type, is_used_to_alarm) VALUES "
				+ "('heartRateRange', '{\"low\":50,\"height\":90}', ?, 1, 0), ('heartRateRange', '{\"low\":50,\"height\":140}', ?, 1, 1)",
				OLDMAN, OLDMAN);
		// The elder's rules are cached in Redis, so the cache key must be deleted before the new
		// rows are read.
		redis.delete("saasCache:alarmRuleMap_oldman_" + OLDMAN);
		assertTrue(collector.findRule(heartRate).validate(130));
		// no rule of that name for the elder: the tenant's
		jdbc.update("INSERT INTO alarm_rule (name, config, tenant_id, rule_type, is_used_to_alarm) VALUES ('wfsOverTime', '{\"height\":600}', ?, 1, 1)", TENANT);
		redis.delete("saasCache:alarmRuleMap" + TENANT);
		// WfsBean's value is the seconds since the given time, 900 here, which is above the
		// tenant's height of 600.
		WfsBean wfs = new WfsBean(OLDMAN, System.currentTimeMillis() / 1000 - 900);
		wfs.setTenantId(TENANT);
		assertEquals(900, wfs.getValue().intValue());
		assertFalse(collector.findRule(wfs).validate(wfs.getValue()));
		// the end of a toilet visit has no rule
		OldmanEvent end = new OldmanEvent();
		end.setDeviceType(4);
		end.setEventType(2);
		end.setOldmanId(OLDMAN);
		assertNull(collector.findRule(end));
	}

	/**
	 * Registers an EmbeddedChannel under SN so that sendPackage writes there, then removes it
	 * again so no later test finds that channel. Returns the payload between the 2 packet-id bytes
	 * and the check byte.
	 */
	private byte[] packet(String version, int packageSize, byte[] firmware, int id) {
		// The upgrade version and the firmware bytes go where sendPackage reads them; a
		// packageSize of 0 leaves the stored packet size untouched.
		redis.opsForValue().set("dev_upgrade_" + SN, "{\"version\":\"" + version + "\"}");
		redisService.set("dev_upgrade_data_" + version, firmware, 600);
		if (packageSize > 0) {
			deviceService.savePackageLength(SN, (short) packageSize);
		}
		EmbeddedChannel channel = new EmbeddedChannel();
		ChannelMap.addSn(SN, channel);
		DevUpgradeAckRequest ack = new DevUpgradeAckRequest();
		ack.setSn(SN);
		ack.setPacketIdH((byte) (id >> 8));
		ack.setPacketIdL((byte) id);
		deviceService.sendPackage(ack);
		byte[] frame = channel.readOutbound();
		ChannelMap.removeChannel(channel);
		assertEquals((byte) 0x88, frame[14]);
		// The packet id is big-endian in bytes 15 and 16.
		assertEquals(id, ((frame[15] & 0xff) << 8) | (frame[16] & 0xff));
		return Arrays.copyOfRange(frame, 17, frame.length - 1);
	}

	@Test
	public void upgradePacketsCoverTheFirmwareExactly() {
		byte[] firmware = new byte[2500];
		for (int i = 0; i < firmware.length; i++) {
			firmware[i] = (byte) i;
		}
		// With no size saved, packet 1 starts at 1024, so packets are 1024 bytes long; with a size
		// of 1024, packet 2 is the 452-byte tail.
		assertArrayEquals(Arrays.copyOfRange(firmware, 1024, 2048), packet("39002", 0, firmware, 1));
		assertArrayEquals(Arrays.copyOfRange(firmware, 2048, 2500), packet("39002", 1024, firmware, 2));
		// With a size of 384, packet 2 starts at 2 × 384 = 768 and ends at 1152.
		assertArrayEquals(Arrays.copyOfRange(firmware, 768, 1152), packet("39002", 384, firmware, 2));
		// a firmware of a whole number of packets: the last packet is a full one
		byte[] exact = Arrays.copyOf(firmware, 2048);
		assertArrayEquals(Arrays.copyOfRange(exact, 1024, 2048), packet("39003", 1024, exact, 1));
	}
}
