/*
 * Stores login records: saveLog hands the LoginLog, which is itself a LoginHistory, straight to
 * the mapper's insertSelective, so one call writes one row. Nothing is read or logged here.
 */
package com.cyderen.civil.log.impl;

import com.cyderen.civil.log.ILogService;
import com.cyderen.civil.mapper.LoginHistoryMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 登录日志服务
 */
@Service
public class LoginLogService implements ILogService<LoginLog> {
    private static final Logger log = LoggerFactory.getLogger(LoginLogService.class);

    @Autowired
    private LoginHistoryMapper loginHistoryMapper;

    @Override
    public void saveLog(LoginLog loginHistory) {
        this.loginHistoryMapper.insertSelective(loginHistory);
    }
}
