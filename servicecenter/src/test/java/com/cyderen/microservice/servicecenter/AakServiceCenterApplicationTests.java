/*
 * Starts the service center on a random port and drives Eureka's REST API through
 * TestRestTemplate. It posts one instance for app DEMO, expects 204, then reads the app back and
 * checks that the instance is listed.
 */
package com.cyderen.microservice.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class AakServiceCenterApplicationTests {

	@Autowired
	private TestRestTemplate rest;

	@Test
	public void acceptsARegistration() {
		// The instance uses Eureka's wrapped JSON form: $ holds the port value, @-prefixed keys
		// are attributes, and dataCenterInfo names its class.
		String instance = "{\"instance\":{\"instanceId\":\"localhost:demo:9000\",\"hostName\":\"localhost\",\"app\":\"DEMO\","
				+ "\"ipAddr\":\"127.0.0.1\",\"status\":\"UP\",\"port\":{\"$\":9000,\"@enabled\":\"true\"},"
				+ "\"dataCenterInfo\":{\"@class\":\"com.netflix.appinfo.InstanceInfo$DefaultDataCenterInfo\",\"name\":\"MyOwn\"}}}";
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		ResponseEntity<String> registered = rest.postForEntity("/eureka/apps/DEMO", new HttpEntity<>(instance, headers), String.class);
		assertEquals(204, registered.getStatusCodeValue());

		// Reading the same app path back must show the instanceId just posted. The whole body is
		// the assertion message, so a failure prints it.
		String apps = rest.getForObject("/eureka/apps/DEMO", String.class);
		assertTrue(apps, apps.contains("localhost:demo:9000"));
	}
}
