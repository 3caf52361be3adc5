/*
 * Builds a LoginHistory record in one constructor call by handing the username, time, IP, success
 * flag and extra info to the inherited setters.
 */
package com.cyderen.admin.log.impl;

import com.cyderen.admin.mapper.LoginHistory;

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
