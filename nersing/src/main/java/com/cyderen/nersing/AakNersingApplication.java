/*
 * 护工服务的启动类: 注册到 Eureka, 扫描 com.cyderen.nersing.mapper, 打开缓存 (Redis 中的 nersingCache),
 * 并装配 Redis、OSS 等公共组件; 启动前先启动登录日志线程。
 */
package com.cyderen.nersing;

import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.cache.RedisCache;
import com.cyderen.common.cache.RedisServiceImpl;
import com.cyderen.common.oss.FileStorageAliOSSAdapter;
import com.cyderen.common.oss.IFileStorageOSSService;
import com.cyderen.common.oss.OSSTemplate;
import com.cyderen.nersing.common.GlobalExceptionResolver;
import com.cyderen.nersing.log.DBLog;

import java.util.ArrayList;
import java.util.List;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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

/**
 * 项目启动类
 */
@ComponentScan("com.cyderen.nersing")
@MapperScan("com.cyderen.nersing.mapper")
@EnableEurekaClient
@EnableCaching
@SpringBootApplication
public class AakNersingApplication {

	private static final Logger log = LoggerFactory.getLogger(AakNersingApplication.class);

	public static void main(String[] args) {
		// 启动数据库日志
		DBLog.getInstance().start();
		// The DBLog worker is started before the context exists; SecurityManager sets its log
		// service later, when it queues entries.
		SpringApplication.run(AakNersingApplication.class, args);
	}

	@Bean
	public GlobalExceptionResolver globalExceptionResolver() {
		return new GlobalExceptionResolver();
	}

	/* --------------------------------  Redis相关配置  ---------------------------- */
	@Bean
	@ConfigurationProperties(prefix = "spring.redis")
	public JedisPoolConfig getRedisConfig() {
		// The spring.redis.* properties are bound onto the pool config returned here.
		JedisPoolConfig config = new JedisPoolConfig();
		return config;
	}

	@Bean
	@ConfigurationProperties(prefix = "spring.redis")
	public JedisConnectionFactory getConnectionFactory() {
		// The factory is bound from the same spring.redis prefix and is given the pool config.
		JedisConnectionFactory factory = new JedisConnectionFactory();
		// Calls to other @Bean methods inside this configuration class go through Spring's proxy
		// and return the one singleton. The factory, template, Redis service and cache therefore
		// share the same instances.
		JedisPoolConfig config = getRedisConfig();
		factory.setPoolConfig(config);
		log.info("JedisConnectionFactory bean init success.");
		return factory;
	}

	@Bean
	public RedisTemplate getRedisTemplate() {
		// The template is a StringRedisTemplate, so keys and values are written as strings.
		RedisTemplate template = new StringRedisTemplate(getConnectionFactory());
		return template;
	}

	@Bean
	public IRedisService getIRedisService() {
		return new RedisServiceImpl(getRedisTemplate());
	}

	/* --------------------------------  缓存配置  ---------------------------- */
	@Bean
	public CacheManager getCacheManager() {
		// Only nersingCache is registered, and it is stored in Redis through the shared template;
		// a cache annotation naming any other cache has nothing to resolve to.
		SimpleCacheManager manager = new SimpleCacheManager();
		List<Cache> caches = new ArrayList<>();
		RedisCache redisCache = new RedisCache();
		redisCache.setRedisTemplate(getRedisTemplate());
		redisCache.setName("nersingCache");
		caches.add(redisCache);
		manager.setCaches(caches);
		return manager;
	}

	/* --------------------------------  OSS配置  ---------------------------- */
	@Bean
	@ConfigurationProperties(prefix = "oss")
	public OSSTemplate getOSSTemplate() {
		// The oss.* properties are bound onto this template, and the adapter below gets the same
		// bean.
		return new OSSTemplate();
	}

	@Bean
	public IFileStorageOSSService getIFileStorageOSSService() {
		return new FileStorageAliOSSAdapter(getOSSTemplate());
	}
}
