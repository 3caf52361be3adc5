/*
 * A login history record that the constructor fills with username, time, IP, success flag and
 * extra info through inherited setters.
 */
package com.cyderen.common.log.impl;

import com.cyderen.common.bean.LoginHistory;

import java.util.Date;

public class LoginLog extends LoginHistory{
    public LoginLog(String username, Date time, String ip, Boolean success,String otherInfo) {
        this.setUsername(username);
        this.setLoginTime(time);
        this.setLoginIp(ip);
        this.setSuccess(success);
        this.setOtherInfo(otherInfo);
    }
}
