/*
 * 本服务的登录日志写入线程: 即公共的 DBLog, 单独持有一个实例。
 */
package com.cyderen.nersing.log;

public class DBLog extends com.cyderen.common.log.DBLog {
	/**
	 * Built once when the class loads; getInstance always returns this same object.
	 */
	private static final DBLog instance = new DBLog();

	public static DBLog getInstance() {
		return instance;
	}
}
