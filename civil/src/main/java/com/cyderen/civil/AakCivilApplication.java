/*
 * Boots the civil service as a Eureka-registered Spring Boot application with Feign clients and
 * MyBatis mappers from com.cyderen.civil.mapper, and declares its shared beans. The Redis chain
 * runs from the pool config to the connection factory, then the string template, then
 * IRedisService, and the captcha and SMS services both take that one IRedisService. Because the
 * class is a @Configuration, calls between its @Bean methods return the container's single
 * instances rather than new objects.
 */
package com.cyderen.civil;

import com.cyderen.civil.common.GlobalExceptionResolver;
import com.cyderen.civil.interceptor.TransmitUserInfoFeighClientIntercepter;
import com.cyderen.civil.log.DBLog;
import com.cyderen.civil.util.SpringContextUtil;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.cache.RedisServiceImpl;
import com.cyderen.common.kaptcha.KaptchaManager;
import com.cyderen.common.sms.ChgPwdSmsService;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import redis.clients.jedis.JedisPoolConfig;

/**
 * 项目启动类
 */
@ComponentScan("com.cyderen.civil")
@MapperScan("com.cyderen.civil.mapper")
@EnableEurekaClient
@EnableFeignClients
@SpringBootApplication
@Configuration
public class AakCivilApplication {
	private static final Logger log = LoggerFactory.getLogger(AakCivilApplication.class);

	public static void main(String[] args) {
		// 启动数据库日志
		DBLog.getInstance().start();
		SpringApplication.run(AakCivilApplication.class, args);
	}

	@Bean
	public GlobalExceptionResolver globalExceptionResolver() {
		return new GlobalExceptionResolver();
	}

	/* --------------------------------  Redis相关配置  ---------------------------- */
	@Bean
	@ConfigurationProperties(prefix = "spring.redis")
	public JedisPoolConfig getRedisConfig() {
		JedisPoolConfig config = new JedisPoolConfig();
		return config;
	}

	/**
	 * Both this bean and the pool config are bound to the spring.redis properties, so matching
	 * keys set fields on the factory as well as on the pool.
	 */
	@Bean
	@ConfigurationProperties(prefix = "spring.redis")
	public JedisConnectionFactory getConnectionFactory() {
		JedisConnectionFactory factory = new JedisConnectionFactory();
		// Under the @Configuration proxy this returns the pool config bean already bound from
		// spring.redis, not an unbound new instance.
		JedisPoolConfig config = getRedisConfig();
		factory.setPoolConfig(config);
		log.info("JedisConnectionFactory bean init success.");
		return factory;
	}

	@Bean
	public RedisTemplate getRedisTemplate() {
		// StringRedisTemplate serializes keys and values as strings, so data written through this
		// template is stored as plain text.
		RedisTemplate template = new StringRedisTemplate(getConnectionFactory());
		return template;
	}

	@Bean
	public IRedisService getIRedisService() {
		return new RedisServiceImpl(getRedisTemplate());
	}
	
	
	/* --------------------------------  Kaptcha生成类配置  ---------------------------- */
	@Bean
	public KaptchaManager getKaptchaManager() {
		return new KaptchaManager(getIRedisService());
	}
	
	
	/* --------------------------------  短信接口类配置  ---------------------------- */
	@Bean
	public ChgPwdSmsService getChgPwdSmsService() {
		return new ChgPwdSmsService(getIRedisService());
	}
	
	@Bean
	public SpringContextUtil getSpringContextUtil(){
		return new SpringContextUtil();
	}
	
	
	/* --------------------------------  Feign拦截器配置  ---------------------------- */
	@Bean
	public TransmitUserInfoFeighClientIntercepter getTransmitUserInfoFeighClientIntercepter() {
		return new TransmitUserInfoFeighClientIntercepter();
	}
}
