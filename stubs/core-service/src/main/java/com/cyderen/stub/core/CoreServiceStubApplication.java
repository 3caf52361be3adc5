/*
 * Stand-in for aak-core-service and aak-community-mananger, the two services the project's Feign
 * clients call but this repository does not hold. Started under either name (--name, --port, --db,
 * see application.yml), it registers with Eureka and answers the clients' routes from routes.txt.
 */
package com.cyderen.stub.core;

import com.cyderen.common.oss.OSSTemplate;

import java.util.TimeZone;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.context.annotation.Bean;

@EnableEurekaClient
// common brings spring-data-redis along; the stand-in keeps nothing in Redis
@SpringBootApplication(exclude = RedisAutoConfiguration.class)
public class CoreServiceStubApplication {

	public static void main(String[] args) {
		// dates sent as text are the callers' GMT+8 wall-clock times
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
		SpringApplication.run(CoreServiceStubApplication.class, args);
	}

	@Bean
	@ConfigurationProperties("oss")
	public OSSTemplate ossTemplate() {
		return new OSSTemplate();
	}
}
