/*
 * Handles admin accounts: it looks a user up by username through the mapper, and it replaces a
 * user's password with a freshly salted hash while writing only the changed columns.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.bean.AdminUser;
import com.cyderen.admin.mapper.AdminUserMapper;
import com.cyderen.common.service.BaseService;
import com.cyderen.common.util.PwdUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminUserService extends BaseService<AdminUserMapper, AdminUser> {
    @Autowired
    private AdminUserMapper userMapper;

    public AdminUser findByUsername(String username) {
        return userMapper.findByUsername(username);
    }

    /**
     * Builds a sparse AdminUser that holds only the id, hash and salt, so the selective update
     * leaves every other column alone. A new salt is drawn on each change and stored beside the
     * hash. userId is unboxed, so it must not be null.
     */
    public void chgPwd(Integer userId, String password) {
        AdminUser adminUser = new AdminUser();
        adminUser.setId((long)userId.intValue());
        String salt = PwdUtil.generateSalt();
        adminUser.setPassword(PwdUtil.generatePwd(password, salt));
        adminUser.setSalt(salt);
        userMapper.updateByPrimaryKeySelective(adminUser);
    }
}
