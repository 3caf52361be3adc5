/*
 * Starts a Eureka service registry server as a Spring Boot application.
 */
package com.cyderen.microservice.servicecenter;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;

@EnableEurekaServer
@SpringBootApplication
public class AakServiceCenterApplication {
    public static void main(String[] args) {
        // Sets the web application type to servlet explicitly, so the registry's HTTP endpoints
        // are served.
        new SpringApplicationBuilder(AakServiceCenterApplication.class).web(WebApplicationType.SERVLET).run(args);
    }
}
