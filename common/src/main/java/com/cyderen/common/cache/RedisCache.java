/*
 * A Spring Cache kept in Redis under "<name>:<key>". Values are Java-serialized and stored as
 * Base64 text, so they must be Serializable.
 */
package com.cyderen.common.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.Callable;

import org.springframework.cache.Cache;
import org.springframework.cache.support.SimpleValueWrapper;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

public class RedisCache implements Cache {

	private StringRedisTemplate redisTemplate;
	private String name;

	public void setRedisTemplate(RedisTemplate redisTemplate) {
		// The cast means anything other than a StringRedisTemplate fails here with
		// ClassCastException.
		this.redisTemplate = (StringRedisTemplate) redisTemplate;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Object getNativeCache() {
		return redisTemplate;
	}

	@Override
	public ValueWrapper get(Object key) {
		// An absent key returns a null wrapper, which a Spring Cache treats as a miss; otherwise
		// the stored text is decoded back to the object.
		String text = redisTemplate.opsForValue().get(redisKey(key));
		return text == null ? null : new SimpleValueWrapper(deserialize(text));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(Object key, Class<T> type) {
		ValueWrapper wrapper = get(key);
		// The type argument is never checked; the unchecked cast lets a mismatch surface as
		// ClassCastException where the caller uses the value.
		return wrapper == null ? null : (T) wrapper.get();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(Object key, Callable<T> valueLoader) {
		ValueWrapper wrapper = get(key);
		if (wrapper != null) {
			return (T) wrapper.get();
		}
		try {
			// On a miss the loader's value is stored and returned; a loader exception is wrapped
			// in ValueRetrievalException, and a null result goes through put, which evicts, so
			// null is never cached and the loader runs again next time.
			T value = valueLoader.call();
			put(key, value);
			return value;
		} catch (Exception e) {
			throw new ValueRetrievalException(key, valueLoader, e);
		}
	}

	@Override
	public void put(Object key, Object value) {
		// A null is never written; the key is removed instead, so the next get is a miss.
		if (value == null) {
			evict(key);
			return;
		}
		redisTemplate.opsForValue().set(redisKey(key), serialize(value));
	}

	@Override
	public ValueWrapper putIfAbsent(Object key, Object value) {
		ValueWrapper existing = get(key);
		if (existing == null) {
			put(key, value);
		}
		// Returns the old wrapper when one existed and null when this call stored the value.
		return existing;
	}

	@Override
	public void evict(Object key) {
		redisTemplate.delete(redisKey(key));
	}

	@Override
	public void clear() {
		// Matches every key beginning with "<name>:"; an empty or null result skips the delete.
		Set<String> keys = redisTemplate.keys(name + ":*");
		if (keys != null && !keys.isEmpty()) {
			redisTemplate.delete(keys);
		}
	}

	private String redisKey(Object key) {
		// Uses the key's toString, e.g. name "users" and key 42 give "users:42".
		return name + ":" + key;
	}

	private static String serialize(Object value) {
		try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
			out.flush();
			// Base64 turns the serialized bytes into text that the string template can store; a
			// value that is not Serializable throws, and this becomes IllegalArgumentException
			// naming its class.
			return Base64.getEncoder().encodeToString(bytes.toByteArray());
		} catch (IOException e) {
			throw new IllegalArgumentException("缓存值无法序列化: " + value.getClass(), e);
		}
	}

	private static Object deserialize(String text) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))) {
			// Corrupt bytes or a class missing at read time end as IllegalStateException; text
			// that is not valid Base64 throws IllegalArgumentException from the decoder, which
			// this catch does not take.
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("缓存值无法读取", e);
		}
	}
}
