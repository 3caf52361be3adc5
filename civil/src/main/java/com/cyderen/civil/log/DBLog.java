/*
 * civil's login-log writer: the common DBLog thread, one instance for this program.
 */
package com.cyderen.civil.log;

public class DBLog extends com.cyderen.common.log.DBLog {
	private static final DBLog instance = new DBLog();

	public static DBLog getInstance() {
		return instance;
	}
}
