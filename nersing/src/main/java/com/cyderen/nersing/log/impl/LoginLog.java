/*
 * A LoginHistory filled in at construction from phone, time, IP, success flag and extra info, so
 * it can be saved as is.
 */
package com.cyderen.nersing.log.impl;

import com.cyderen.nersing.bean.LoginHistory;

import java.util.Date;

public class LoginLog extends LoginHistory{

	
	
	public LoginLog(String phone, Date time, String ip, Boolean success, String otherInfo) {
		super();
		this.setPhone(phone);
		this.setLoginTime(time);
		this.setLoginIp(ip);
		this.setSuccess(success);
		this.setOtherInfo(otherInfo);
	}

	
	
}
