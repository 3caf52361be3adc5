/*
 * Smoke test whose only check is that the full application context starts. The empty body passes
 * whenever startup succeeds.
 */
package com.cyderen.saas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class AakManagerApplicationTests {

    @Test
    public void contextLoads() {
    }

}
