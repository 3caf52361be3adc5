/*
 * Implements ILogService for LoginLog by handing each record to LoginHistoryMapper, which accepts
 * it because LoginLog extends LoginHistory.
 */
package com.cyderen.nersing.log.impl;

import com.cyderen.nersing.log.ILogService;
import com.cyderen.nersing.mapper.LoginHistoryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginLogService implements ILogService<LoginLog>{

	@Autowired
	private LoginHistoryMapper loginHistoryMapper;
	
	@Override
	public void saveLog(LoginLog log) {
		loginHistoryMapper.insertSelective(log);
	}

}
