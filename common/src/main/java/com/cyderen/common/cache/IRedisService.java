/*
 * Declares string-keyed cache operations over plain strings, byte arrays, sets and lists. Most
 * writes take an expire argument together with the value.
 */
package com.cyderen.common.cache;

import java.util.List;
import java.util.Set;

public interface IRedisService {

    boolean set(final String key, final String value, long expire);

    boolean del(final String key);

    boolean set(final String key, final byte[] value, long expire);

    boolean sAdd(final String key, final String value, long expire);

    String get(final String key);

    byte[] getBytes(final String key);

    boolean expire(final String key, long expire);

    long incr(final String key);

    <T> boolean setList(String key, List<T> list, long expire);

    <T> List<T> getList(String key, Class<T> clz);

   /**
    * The push methods accept any Object and return a long, while lpop hands back a String, so the
    * stored form is left to the implementation.
    */
   long lpush(final String key, Object obj);

   long rpush(final String key, Object obj);

    String lpop(final String key);

    long ttl(String key);

    boolean sRem(String key, String value);

    Set<String> sMembers(String key);
}
