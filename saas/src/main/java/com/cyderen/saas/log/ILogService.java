/*
 * Generic contract for persisting one log record of type T.
 */
package com.cyderen.saas.log;

public interface ILogService<T> extends com.cyderen.common.log.ILogService<T> {

    /**
     * 保存日志
     * @param log 日志
     */
    void saveLog(T log);

}
