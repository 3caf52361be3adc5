/*
 * Login-history record built in one step: the constructor fills username, time, IP, success flag
 * and extra info through inherited LoginHistory setters.
 */
package com.cyderen.saas.log.impl;

import com.cyderen.saas.mapper.LoginHistory;

import java.util.Date;

public class LoginLog extends LoginHistory {

    public LoginLog(String username, Date time, String ip, Boolean success, String otherInfo) {
        setUsername(username);
        setLoginTime(time);
        setLoginIp(ip);
        setSuccess(success);
        setOtherInfo(otherInfo);
    }
}
