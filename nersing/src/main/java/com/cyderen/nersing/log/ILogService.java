/*
 * Generic contract for persisting one log record of type T.
 */
package com.cyderen.nersing.log;

public interface ILogService<T> {
	public void saveLog(T log);
}
