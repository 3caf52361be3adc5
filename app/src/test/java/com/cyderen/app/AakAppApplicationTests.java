/*
 * Test placeholder with an empty contextLoads method and no test annotations.
 */
package com.cyderen.app;

public class AakAppApplicationTests {

    public void contextLoads() {
    }

}
