/*
 * Plain int constants for how a service repeats: daily 1, weekly 2, monthly 3.
 */
package com.cyderen.saas.enums;

public class ServiceTimeType {

    public static final int EVERYDAY = 1;    // 每天
    public static final int WEEK = 2;        // 每周
    public static final int MONTH = 3;       // 每月
}
