/*
 * Boot entry point and bean wiring for the service. It registers with Eureka, enables Feign
 * clients and scheduled jobs, and scans mappers in com.cyderen.saas.mapper. One Jedis-backed
 * StringRedisTemplate sits under everything stored in Redis: the cache manager, IRedisService, and
 * the SMS and captcha services built on it. The OSS template is bound from oss.* properties and
 * wrapped in an IFileStorageOSSService adapter. Beans call each other's factory methods, and in a
 * full @Configuration class Spring routes those calls to the container singleton, so each of these
 * methods builds only one instance.
 */
package com.cyderen.saas;

import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.cache.RedisCache;
import com.cyderen.common.cache.RedisServiceImpl;
import com.cyderen.common.kaptcha.KaptchaManager;
import com.cyderen.common.oss.FileStorageAliOSSAdapter;
import com.cyderen.common.oss.IFileStorageOSSService;
import com.cyderen.common.oss.OSSTemplate;
import com.cyderen.common.sms.ApplyUseSmsService;
import com.cyderen.common.sms.ChgPwdSmsService;
import com.cyderen.saas.common.GlobalExceptionResolver;
import com.cyderen.saas.interceptor.TransmitUserInfoFeighClientIntercepter;
import com.cyderen.saas.log.DBLog;
import com.cyderen.saas.util.SpringContextUtil;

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
import org.springframework.cache.support.SimpleCacheManager;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.EnableScheduling;

import redis.clients.jedis.JedisPoolConfig;

@ComponentScan("com.cyderen.saas")
@MapperScan("com.cyderen.saas.mapper")
@EnableEurekaClient
@EnableFeignClients
@EnableScheduling
@SpringBootApplication
public class AakManagerApplication {

    private Logger logger = LoggerFactory.getLogger(AakManagerApplication.class);

    public static void main(String[] args) {
        // The DBLog singleton is started before the context exists. SecurityManager later passes
        // it LoginLog entries through offerQueue.
        DBLog.getInstance().start();
        SpringApplication.run(AakManagerApplication.class, args);
    }

    @Bean
    public GlobalExceptionResolver globalExceptionResolver() {
        return new GlobalExceptionResolver();
    }

    /**
     * Pool settings are bound from spring.redis.* onto the new JedisPoolConfig after this method
     * returns.
     */
    @Bean
    @ConfigurationProperties(prefix = "spring.redis")
    public JedisPoolConfig getRedisConfig(){
        JedisPoolConfig config = new JedisPoolConfig();
        return config;
    }

    /**
     * Both this bean and the pool config bind the same spring.redis prefix, so host and port style
     * keys land on the factory and pool keys land on the pool config.
     */
    @Bean
    @ConfigurationProperties(prefix = "spring.redis")
    public JedisConnectionFactory getConnectionFactory(){
        JedisConnectionFactory factory = new JedisConnectionFactory();
        // Inter-bean call: this returns the bound JedisPoolConfig singleton, not a fresh, unbound
        // object.
        JedisPoolConfig config = getRedisConfig();
        factory.setPoolConfig(config);
        logger.info("JedisConnectionFactory bean init success.");
        return factory;
    }

    @Bean
    public TransmitUserInfoFeighClientIntercepter getTransmitUserInfoFeighClientIntercepter() {
        return new TransmitUserInfoFeighClientIntercepter();
    }

    /**
     * A StringRedisTemplate, so keys and values go to Redis as strings. Every Redis user below
     * receives this same instance.
     */
    @Bean
    public RedisTemplate getRedisTemplate() {
        RedisTemplate template = new StringRedisTemplate(getConnectionFactory());
        return template;
    }

    @Bean
    public IRedisService getIRedisService() {
        return new RedisServiceImpl(getRedisTemplate());
    }

    /**
     * Only one cache is registered, named saasCache and backed by the shared template. Any other
     * cache name is unknown to this manager.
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

    @Bean
    @ConfigurationProperties(prefix = "oss")
    public OSSTemplate getOSSTemplate() {
        return new OSSTemplate();
    }

    /**
     * File storage users depend on the interface. The adapter wraps the OSSTemplate singleton
     * bound from oss.* properties.
     */
    @Bean
    public IFileStorageOSSService getIFileStorageOSSService() {
        return new FileStorageAliOSSAdapter(getOSSTemplate());
    }

    /**
     * The password-change SMS, captcha and apply-use SMS services all share the one IRedisService.
     */
    @Bean
    public ChgPwdSmsService getChgPwdSmsService() {
        return new ChgPwdSmsService(getIRedisService());
    }

    @Bean
    public KaptchaManager getKaptchaManager() {
        return new KaptchaManager(getIRedisService());
    }

    @Bean
    public ApplyUseSmsService getApplyUseSmsService() {
        return new ApplyUseSmsService(getIRedisService());
    }


    /**
     * Registered as a bean so that SecurityManager can pull beans from the context through its
     * static getBean.
     */
    @Bean
    public SpringContextUtil getSpringContextUtil() {
        return new SpringContextUtil();
    }


}
