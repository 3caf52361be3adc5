/*
 * Boots the Spring Boot service: it scans components under com.cyderen.app and MyBatis mappers
 * under com.cyderen.app.mapper, registers with Eureka, and enables Feign clients. It also wires a
 * Redis chain. A pool config and a Jedis connection factory are both bound from spring.redis
 * properties. A StringRedisTemplate sits on that factory, a Redis service wraps the template, and
 * an SMS service uses that Redis service. The login log service is built from the injected
 * LoginHistoryMapper.
 */
package com.cyderen.app;

import com.cyderen.app.common.GlobalExceptionResolver;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.cache.RedisServiceImpl;
import com.cyderen.common.log.DBLog;
import com.cyderen.common.log.impl.LoginLogService;
import com.cyderen.common.mapper.LoginHistoryMapper;
import com.cyderen.common.sms.WxBindSmsService;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import redis.clients.jedis.JedisPoolConfig;

@ComponentScan(value = "com.cyderen.app")
@EnableEurekaClient
@SpringBootApplication
@MapperScan(value = "com.cyderen.app.mapper")
@EnableFeignClients
public class AakAppApplication {
    private final static Logger log = LoggerFactory.getLogger(AakAppApplication.class);

    public static void main(String[] args) {
        // 启动异步写入队列日志记录处理方法
        DBLog.getInstance().start();
        // The log queue is started before the Spring context, so it depends on no bean; the log
        // service is attached later through setLogService, as SecurityManager does on each login.
        SpringApplication.run(AakAppApplication.class, args);
    }

    @Autowired
    private LoginHistoryMapper loginHistoryMapper;

    @Bean
    public LoginLogService getLoginLogService(){
        LoginLogService logService = new LoginLogService();
        // The mapper is a field injected into this configuration class, so it is already set when
        // Spring calls this bean method.
        logService.setLoginHistoryMapper(loginHistoryMapper);
        return logService;
    }

    @Bean
    public GlobalExceptionResolver globalExceptionResolver() {
        return new GlobalExceptionResolver();
    }


    @Bean
    @ConfigurationProperties(prefix = "spring.redis")
    public JedisPoolConfig getRedisConfig(){
        JedisPoolConfig config = new JedisPoolConfig();
        return config;
    }

    @Bean
    @ConfigurationProperties(prefix = "spring.redis")
    public JedisConnectionFactory getConnectionFactory(){
        JedisConnectionFactory factory = new JedisConnectionFactory();
        // Inside a @SpringBootApplication class, bean methods are proxied, so this call returns
        // the container's bound pool config rather than an unbound new one.
        JedisPoolConfig config = getRedisConfig();
        factory.setPoolConfig(config);
        log.info("JedisConnectionFactory bean init success.");
        return factory;
    }

    @Bean
    public RedisTemplate getRedisTemplate(){
        // StringRedisTemplate uses string serializers for keys and values, so everything stored
        // through the services built on it is plain text.
        RedisTemplate redisTemplate = new StringRedisTemplate(getConnectionFactory());
        return redisTemplate;
    }

    @Bean
    public IRedisService getIRedisService(){
        // As with the pool config, these nested bean-method calls resolve to the single container
        // instances, so the Redis service and the SMS service share one template.
        return new RedisServiceImpl(getRedisTemplate());
    }

    @Bean
    public WxBindSmsService getWxBindSmsService() {
        return new WxBindSmsService(getIRedisService());
    }
}
