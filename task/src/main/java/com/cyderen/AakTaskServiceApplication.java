/*
 * Starts a Spring Boot service that registers with Eureka, creates Feign clients and runs
 * scheduled tasks. Component scanning covers only com.cyderen.task. Automatic DataSource setup is
 * turned off, so the service starts without any database settings.
 */
package com.cyderen;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableScheduling;

//排除DataSourceAutoConfiguration不自动配置数据源
@EnableEurekaClient
@EnableFeignClients
@EnableScheduling
@SpringBootApplication(scanBasePackages = { "com.cyderen.task" }, exclude = { DataSourceAutoConfiguration.class })
public class AakTaskServiceApplication {

	public static void main(String[] args) {
		// Scanning, Eureka registration, Feign clients and scheduling all follow from the
		// annotations on this class.
		SpringApplication.run(AakTaskServiceApplication.class, args);
	}
}
