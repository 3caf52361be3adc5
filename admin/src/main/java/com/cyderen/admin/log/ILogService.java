package com.cyderen.admin.log;

public interface ILogService<T> {

    /**
     * 保存日志
     * @param log
     */
    void saveLog(T log);
}
