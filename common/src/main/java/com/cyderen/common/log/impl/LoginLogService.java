/*
 * Saves login records by passing each one to LoginHistoryMapper.insertSelective.
 */
package com.cyderen.common.log.impl;

import com.cyderen.common.log.ILogService;
import com.cyderen.common.mapper.LoginHistoryMapper;

public class LoginLogService implements ILogService<LoginLog> {
    private LoginHistoryMapper loginHistoryMapper;

    /**
     * The mapper is set only through setLoginHistoryMapper, which must run before any save, or
     * saveLog throws NullPointerException.
     */
    @Override
    public void saveLog(LoginLog log) {
        loginHistoryMapper.insertSelective(log);
    }

    public void setLoginHistoryMapper(LoginHistoryMapper loginHistoryMapper) {
        this.loginHistoryMapper = loginHistoryMapper;
    }
}
