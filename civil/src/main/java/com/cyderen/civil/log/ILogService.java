package com.cyderen.civil.log;

/**
 * 日志服务，
 * 业务日志都从此接口继承
 * 使用类型参数，只编写存储逻辑，查询逻辑在业务mapper中编写
 */
public interface ILogService<T> extends com.cyderen.common.log.ILogService<T> {

    /**
     * 记录业务日志
     */
    void saveLog(T log);
}
