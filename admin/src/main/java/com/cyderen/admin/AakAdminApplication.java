/*
 * Starts the admin service and wires its shared infrastructure beans. It connects to Eureka and
 * Feign, and scans both the admin and community packages. It builds the Redis chain: pool config,
 * connection factory, StringRedisTemplate and IRedisService. That one IRedisService backs the
 * captcha, SMS and login-session components. It also creates an OSS storage adapter and a
 * table-split strategy registry with its MyBatis interceptor. The DBLog singleton is started
 * before the Spring context, so login log entries can be queued once beans exist.
 */
package com.cyderen.admin;

import com.cyderen.admin.common.GlobalExceptionResolver;
import com.cyderen.admin.interceptor.TransmitUserInfoFeighClientIntercepter;
import com.cyderen.admin.log.DBLog;
import com.cyderen.admin.tablesplit.StrategyManager;
import com.cyderen.admin.tablesplit.TableSplitInterceptor;
import com.cyderen.admin.util.SpringContextUtil;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.cache.RedisServiceImpl;
import com.cyderen.common.kaptcha.KaptchaManager;
import com.cyderen.common.oss.FileStorageAliOSSAdapter;
import com.cyderen.common.oss.IFileStorageOSSService;
import com.cyderen.common.oss.OSSTemplate;
import com.cyderen.common.sms.ApplyUseSmsService;

import java.util.HashMap;
import java.util.Map;

import org.apache.ibatis.plugin.Interceptor;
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
 * Explicit scan roots replace the default scan of this class's package. Beans under
 * com.cyderen.community are picked up too.
 */
@ComponentScan({"com.cyderen.admin","com.cyderen.community"})
@EnableEurekaClient
@EnableFeignClients
@SpringBootApplication
@Configuration
public class AakAdminApplication {  
	
	private static final Logger log = LoggerFactory.getLogger(AakAdminApplication.class);
	
	public static void main(String[] args) {		
		// Runs before the context exists, so DBLog gets no beans here. SecurityManager.log later
		// attaches LoginLogService to this same instance through setLogService before queuing
		// entries.
		DBLog.getInstance().start();
		SpringApplication.run(AakAdminApplication.class, args);
	}

	

	@Bean
	public GlobalExceptionResolver globalExceptionResolver(){
		return new GlobalExceptionResolver();
	}
	
	
	/** jedis的配置文件 */
	@Bean
	@ConfigurationProperties(prefix = "spring.redis")
	public JedisPoolConfig getRedisConfig() {
		// The spring.redis.* properties are bound onto this empty pool config after it is
		// returned.
		JedisPoolConfig config = new JedisPoolConfig();
		return config;
	}

	/** jedis连接工厂 */
	@Bean
	@ConfigurationProperties(prefix = "spring.redis")
	public JedisConnectionFactory getConnectionFactory() {
		JedisConnectionFactory factory = new JedisConnectionFactory();
		// In a @Configuration class, calling another @Bean method returns the container's
		// singleton rather than a new object. So the factory shares the configured pool bean.
		JedisPoolConfig config = getRedisConfig();
		factory.setPoolConfig(config);
		log.info("JedisConnectionFactory bean init success.");
		return factory;
	}

	/** 缓存工具类  */
	@Bean
	public RedisTemplate getRedisTemplate() {
		// A StringRedisTemplate serializes keys and values as plain strings. This is why session
		// JSON and error counters are stored as text.
		RedisTemplate template = new StringRedisTemplate(getConnectionFactory());
		return template;
	}


	/**
	 * REDIS 服务
	 *
	 * @return IRedisService
	 */
	@Bean
	public IRedisService getIRedisService() {
		return new RedisServiceImpl(getRedisTemplate());
	}
	
	@Bean
	public KaptchaManager getKaptchaManager() {
		// Captcha and SMS (next bean) share this single IRedisService, because @Bean calls return
		// the singleton.
		return new KaptchaManager(this.getIRedisService());
	}
	
	@Bean
	public ApplyUseSmsService getApplyUseSmsService() {
		return new ApplyUseSmsService(this.getIRedisService());
	}

	//OSSTemplate 服务
	@Bean
	@ConfigurationProperties(prefix = "oss")
	public OSSTemplate getOSSTemplate() {
		// Left empty on purpose; the oss.* properties are bound onto it by
		// @ConfigurationProperties.
		return new OSSTemplate();

	}
	//ALIOSS适配器
	@Bean
	public IFileStorageOSSService getIFileStorageOSSService() {
		// The adapter wraps the same OSSTemplate singleton that received the oss.* settings.
		return new FileStorageAliOSSAdapter(getOSSTemplate());
	}
	
	@Bean
	public SpringContextUtil getSpringContextUtil() {
		return new SpringContextUtil();
	}
	
	@Bean
	public StrategyManager getStrategyManager() {
		StrategyManager strategyMgt = new StrategyManager();
		Map<String,String> stategy = new HashMap<>();
		// Registers one strategy, mapping the key "iot" to a fully qualified class name held as a
		// string.
		stategy.put("iot", "com.cyderen.admin.tablesplit.IotStrategy");
		strategyMgt.setStrategies(stategy);
		return strategyMgt;
	}
	
	@Bean
	public Interceptor getInterceptor() {
		// Exposed as a MyBatis Interceptor bean, alongside the StrategyManager registry above.
		return new TableSplitInterceptor();
		
	}
	
	
	@Bean
	public TransmitUserInfoFeighClientIntercepter getTransmitUserInfoFeighClientIntercepter() {
		return new TransmitUserInfoFeighClientIntercepter();
	}

	
}
