/*
 * Smoke test that passes only if the Spring Boot application context starts under JUnit 4.
 */
package com.cyderen.nersing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class AakNersingApplicationTests {

	@Test
	public void contextLoads() {
	}

}
