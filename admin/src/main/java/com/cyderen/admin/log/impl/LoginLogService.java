/*
 * Saves login log entries: each LoginLog passed to saveLog goes straight to the mapper's
 * insertSelective, so this service adds nothing between the caller and the database.
 */
package com.cyderen.admin.log.impl;

import com.cyderen.admin.log.ILogService;
import com.cyderen.admin.mapper.LoginHistoryMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginLogService implements ILogService<LoginLog> {

    private static final Logger log = LoggerFactory.getLogger(LoginLogService.class);

    @Autowired
    private LoginHistoryMapper loginHistoryMapper;

    @Override
    public void saveLog(LoginLog log) {
        // This compiles because LoginLog extends LoginHistory, the entity type that
        // LoginHistoryMapper is declared over.
        loginHistoryMapper.insertSelective(log);
    }
}
