/*
 * Stand-in for aak-core-service and aak-community-mananger, the two services the project's Feign
 * clients call but this repository does not hold. Started under either name (--name, --port, --db,
 * see core-service.yml), it registers with Eureka and answers the clients' routes from routes.txt.
 */
package com.cyderen.stub.core;

import com.cyderen.common.oss.OSSTemplate;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;

@EnableEurekaClient
@SpringBootApplication
public class CoreServiceStubApplication {

	public static void main(String[] args) {
		start(args);
	}

	/**
	 * Starts the stand-in; its settings are core-service.yml (not application.yml), so the tests of
	 * other modules can start it in their own JVM, e.g. start("--port=0", "--eureka.client.enabled=false").
	 */
	public static ConfigurableApplicationContext start(String... args) {
		return new SpringApplicationBuilder(CoreServiceStubApplication.class).properties("spring.config.name=core-service").run(args);
	}

	@Bean
	@ConfigurationProperties("oss")
	public OSSTemplate ossTemplate() {
		return new OSSTemplate();
	}
}
