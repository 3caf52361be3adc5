/*
 * The console's login-log writer: common's DBLog thread, one instance for this program.
 */
package com.cyderen.admin.log;

public class DBLog extends com.cyderen.common.log.DBLog {

	private static final DBLog instance = new DBLog();

	public static DBLog getInstance() {
		return instance;
	}
}
