/*
 * Generic contract for persisting one log record of type T.
 */
package com.cyderen.nersing.log;

public interface ILogService<T> extends com.cyderen.common.log.ILogService<T> {
	public void saveLog(T log);
}
