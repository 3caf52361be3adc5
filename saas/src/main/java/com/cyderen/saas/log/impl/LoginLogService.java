/*
 * Spring service that saves each LoginLog by handing it to the injected LoginHistoryMapper.
 * Because LoginLog extends LoginHistory, the object is passed straight through with no conversion.
 */
package com.cyderen.saas.log.impl;

import com.cyderen.saas.log.ILogService;
import com.cyderen.saas.mapper.LoginHistoryMapper;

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
    public void saveLog(LoginLog loginLog) {
        // insertSelective is inherited from the shared Mapper base, so its column handling is
        // decided there, not here.
        loginHistoryMapper.insertSelective(loginLog);
    }
}
