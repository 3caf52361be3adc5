/*
 * Builds a login-history record in one call by passing username, time, IP, success flag and extra
 * info to inherited setters.
 */
package com.cyderen.civil.log.impl;

import com.cyderen.civil.mapper.LoginHistory;

import java.util.Date;

/**
 * 登录日志
 */
public class LoginLog extends LoginHistory {

    public LoginLog(String username, Date time, String ip, Boolean success, String otherInfo) {
        setUsername(username);
        setLoginTime(time);
        setLoginIp(ip);
        setSuccess(success);
        setOtherInfo(otherInfo);
    }
}
