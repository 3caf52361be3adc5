/*
 * A second context-startup smoke test. Like the other, it fails only if the application context
 * cannot be built.
 */
package com.cyderen.admin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class AakCivilApplicationTests {

	@Test
	public void contextLoads() {
	}

}
