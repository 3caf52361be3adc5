/*
 * Declares saveLog for one entry on top of common's ILogService.
 */
package com.cyderen.admin.log;

public interface ILogService<T> extends com.cyderen.common.log.ILogService<T> {

    /**
     * 保存日志
     * @param log
     */
    void saveLog(T log);
}
