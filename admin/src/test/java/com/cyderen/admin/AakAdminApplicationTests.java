/*
 * A smoke test that passes only if the full Spring application context starts. The context comes
 * from the configuration found by searching upward from this package.
 */
package com.cyderen.admin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class AakAdminApplicationTests {

	@Test
	public void contextLoads() {
	}

}
