/*
 * IRedisService over a RedisTemplate (the programs hand in a StringRedisTemplate). Expiry is in
 * seconds; an expire of 0 or less deletes the key. Byte values go through the connection as they
 * are, lists of objects as JSON.
 */
package com.cyderen.common.cache;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

public class RedisServiceImpl implements IRedisService {

	private final StringRedisTemplate redisTemplate;

	public RedisServiceImpl(RedisTemplate redisTemplate) {
		// Anything other than a StringRedisTemplate fails here with ClassCastException.
		this.redisTemplate = (StringRedisTemplate) redisTemplate;
	}

	@Override
	public boolean set(String key, String value, long expire) {
		redisTemplate.opsForValue().set(key, value);
		// Write and expiry are two calls; with expire 0 the key just written is deleted, so
		// set("k", "v", 0) leaves no key and returns true.
		return expire(key, expire);
	}

	@Override
	public boolean del(String key) {
		return Boolean.TRUE.equals(redisTemplate.delete(key));
	}

	@Override
	public boolean set(String key, byte[] value, long expire) {
		// The key is encoded as UTF-8 bytes, as the string template encodes keys, so the raw
		// connection writes the same key the string methods read; the value bytes are stored
		// untouched.
		byte[] rawKey = key.getBytes(StandardCharsets.UTF_8);
		redisTemplate.execute(connection -> connection.set(rawKey, value), true);
		return expire(key, expire);
	}

	@Override
	public boolean sAdd(String key, String value, long expire) {
		redisTemplate.opsForSet().add(key, value);
		// The expiry applies to the whole set and is reset on every add.
		return expire(key, expire);
	}

	@Override
	public String get(String key) {
		return redisTemplate.opsForValue().get(key);
	}

	@Override
	public byte[] getBytes(String key) {
		byte[] rawKey = key.getBytes(StandardCharsets.UTF_8);
		return redisTemplate.execute(connection -> connection.get(rawKey), true);
	}

	@Override
	public boolean expire(String key, long expire) {
		// Zero or less deletes and reports true whether or not the key existed; otherwise the
		// result is true only when Redis set the timeout, so a missing key gives false.
		if (expire <= 0) {
			redisTemplate.delete(key);
			return true;
		}
		return Boolean.TRUE.equals(redisTemplate.expire(key, expire, TimeUnit.SECONDS));
	}

	@Override
	public long incr(String key) {
		// A missing key counts from 0, so the first call returns 1; no expiry is set.
		return redisTemplate.opsForValue().increment(key, 1);
	}

	@Override
	public <T> boolean setList(String key, List<T> list, long expire) {
		return set(key, JSON.toJSONString(list), expire);
	}

	@Override
	public <T> List<T> getList(String key, Class<T> clz) {
		String json = get(key);
		// A missing key gives null, not an empty list.
		return json == null ? null : JSON.parseArray(json, clz);
	}

	@Override
	public long lpush(String key, Object obj) {
		Long size = redisTemplate.opsForList().leftPush(key, toText(obj));
		// A null reply from the template is reported as size 0.
		return size == null ? 0 : size;
	}

	@Override
	public long rpush(String key, Object obj) {
		Long size = redisTemplate.opsForList().rightPush(key, toText(obj));
		return size == null ? 0 : size;
	}

	@Override
	public String lpop(String key) {
		return redisTemplate.opsForList().leftPop(key);
	}

	@Override
	public long ttl(String key) {
		Long ttl = redisTemplate.getExpire(key, TimeUnit.SECONDS);
		// A null reply becomes -2, Redis's answer for a missing key; -1 means the key has no
		// expiry.
		return ttl == null ? -2 : ttl;
	}

	@Override
	public boolean sRem(String key, String value) {
		Long removed = redisTemplate.opsForSet().remove(key, value);
		// True only when at least one member was removed.
		return removed != null && removed > 0;
	}

	@Override
	public Set<String> sMembers(String key) {
		return redisTemplate.opsForSet().members(key);
	}

	private String toText(Object obj) {
		// Strings go in as they are and anything else as JSON, so pushing "a" stores a and pushing
		// the number 5 stores 5.
		return obj instanceof String ? (String) obj : JSON.toJSONString(obj);
	}
}
