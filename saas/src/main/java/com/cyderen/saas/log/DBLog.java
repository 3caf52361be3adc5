/*
 * This program's handle on the shared login-log writer thread (common's DBLog).
 */
package com.cyderen.saas.log;

public class DBLog extends com.cyderen.common.log.DBLog {
    private static final DBLog instance = new DBLog();

    public static DBLog getInstance() {
        return instance;
    }
}
