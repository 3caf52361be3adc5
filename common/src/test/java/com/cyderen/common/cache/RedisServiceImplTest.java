/*
 * Checks RedisServiceImpl against a live Redis: setting with an expiry, reading, TTL, forcing
 * expiry, and a byte-array round trip.
 */
package com.cyderen.common.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

public class RedisServiceImplTest {

	private IRedisService redis;

	@Before
	public void connect() {
		JedisConnectionFactory factory = new JedisConnectionFactory();
		// Outside a Spring context nothing calls afterPropertiesSet, so the factory is initialised
		// by hand with its default connection settings.
		factory.afterPropertiesSet();
		redis = new RedisServiceImpl(new StringRedisTemplate(factory));
	}

	@Test
	public void setGetExpireAndTtl() {
		redis.set("test:text", "value", 300);
		assertEquals("value", redis.get("test:text"));
		long ttl = redis.ttl("test:text");
		// Allows for a few seconds to pass between set and ttl.
		assertTrue(ttl > 290 && ttl <= 300);

		redis.expire("test:text", 0);
		assertNull(redis.get("test:text"));
		// -2 is Redis's TTL for a key that no longer exists, which shows that expiring at 0
		// removed it.
		assertEquals(-2, redis.ttl("test:text"));

		// Contains 0x00, 0xff and 0x80, which a UTF-8 text round trip would not keep, so the byte
		// path is really tested.
		byte[] raw = { 0, (byte) 0xff, 0x7f, (byte) 0x80 };
		redis.set("test:bytes", raw, 60);
		assertArrayEquals(raw, redis.getBytes("test:bytes"));
		redis.del("test:bytes");
	}
}
