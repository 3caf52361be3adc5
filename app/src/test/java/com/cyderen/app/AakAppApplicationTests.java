/*
 * Loads the program's context and reaches MariaDB and Redis through it.
 */
package com.cyderen.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AakAppApplicationTests extends AppTestBase {

    @Test
    public void contextLoads() {
        // the context reaches MariaDB and, through the Redis beans bound from spring.redis, Redis
        assertEquals(1, (int) jdbc.queryForObject("SELECT 1", Integer.class));
        redis.set("aak-app-context-test", "ok", 10);
        assertEquals("ok", redis.get("aak-app-context-test"));
        redis.del("aak-app-context-test");
    }

}
