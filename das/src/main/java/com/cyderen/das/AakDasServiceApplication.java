/*
 * Boot entry point and bean wiring of the device data service (aak-das-service). It registers with
 * Eureka, scans the mappers in com.cyderen.das.mapper and switches caching on. One Jedis-backed
 * StringRedisTemplate sits under everything stored in Redis: the saasCache cache manager and
 * IRedisService. The alarm collector's consumer starts with the context; ApplicationStartupListener
 * starts the mattress TCP server once the application is ready.
 */
package com.cyderen.das;

import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.cache.RedisCache;
import com.cyderen.common.cache.RedisServiceImpl;
import com.cyderen.das.alarm.AlarmCollector;
import com.cyderen.das.service.AlarmSmsService;
import com.cyderen.das.util.SpringContextUtil;

import java.util.ArrayList;
import java.util.List;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cache.support.SimpleCacheManager;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import redis.clients.jedis.JedisPoolConfig;

@ComponentScan("com.cyderen.das")
@MapperScan("com.cyderen.das.mapper")
@EnableEurekaClient
@EnableCaching
@SpringBootApplication
public class AakDasServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(AakDasServiceApplication.class, args);
    }

    @Bean
    @ConfigurationProperties(prefix = "spring.redis")
    public JedisPoolConfig getRedisConfig() {
        return new JedisPoolConfig();
    }

    @Bean
    @ConfigurationProperties(prefix = "spring.redis")
    public JedisConnectionFactory getConnectionFactory() {
        JedisConnectionFactory factory = new JedisConnectionFactory();
        factory.setPoolConfig(getRedisConfig());
        return factory;
    }

    @Bean
    public RedisTemplate getRedisTemplate() {
        return new StringRedisTemplate(getConnectionFactory());
    }

    @Bean
    public IRedisService getIRedisService() {
        return new RedisServiceImpl(getRedisTemplate());
    }

    /**
     * saasCache is the only cache the services name (device_sn_, upgrade_package_, oldman_,
     * alarmRuleMap... and busDictionary_ keys).
     */
    @Bean
    public CacheManager getCacheManager() {
        SimpleCacheManager manager = new SimpleCacheManager();
        List<Cache> caches = new ArrayList<>();
        RedisCache redisCache = new RedisCache();
        redisCache.setRedisTemplate(getRedisTemplate());
        redisCache.setName("saasCache");
        caches.add(redisCache);
        manager.setCaches(caches);
        return manager;
    }

    /**
     * AlarmService autowires it; a bean, so SmsService receives the aliyun.sms.* settings.
     */
    @Bean
    public AlarmSmsService getAlarmSmsService() {
        return new AlarmSmsService();
    }

    @Bean
    public SpringContextUtil getSpringContextUtil() {
        return new SpringContextUtil();
    }

    /**
     * Starts the consumer thread of the alarm queue (once per JVM).
     */
    @Bean
    public AlarmCollector getAlarmCollector() {
        AlarmCollector collector = AlarmCollector.getInstance();
        collector.start();
        return collector;
    }
}
