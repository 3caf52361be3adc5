/*
 * Reads and updates CivilUser records through CivilUserMapper, on top of the generic BaseService.
 * A password change stores a fresh salt and the hash built from it, never the plain password.
 */
package com.cyderen.civil.service;

import com.cyderen.civil.bean.CivilUser;
import com.cyderen.civil.mapper.CivilUserMapper;
import com.cyderen.common.service.BaseService;
import com.cyderen.common.util.PwdUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CivilUserService extends BaseService<CivilUserMapper, CivilUser> {

	@Autowired
	private CivilUserMapper userMapper;

	public CivilUser findByUsername(String username) {

		return userMapper.findByUsername(username);
	}

	/**
	 * Builds an entity that holds only the id, password and salt, so the selective update changes
	 * those columns and leaves the rest of the row as it is.
	 */
	public void chgPwd(Long userId, String password) {
		CivilUser user = new CivilUser();
		user.setId(userId);

		// A new salt is made on every change, and the salt and the hash made from it are saved
		// together, so the stored pair always matches.
		String salt = PwdUtil.generateSalt();
		user.setPassword(PwdUtil.generatePwd(password, salt));
		user.setSalt(salt);
		this.userMapper.updateByPrimaryKeySelective(user);
	}
}
