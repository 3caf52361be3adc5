/*
 * Generic contract for persisting one log record of type T.
 */
package com.cyderen.common.log;

public interface ILogService<T> {
    void saveLog(T log);
}
