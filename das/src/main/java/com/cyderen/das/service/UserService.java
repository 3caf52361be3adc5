/*
 * Lists a tenant's users through the mapper.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.bean.User;
import com.cyderen.das.mapper.UserMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserService extends BaseService<UserMapper,User> {
    @Autowired
    private UserMapper userMapper;

    /**
     * Delegates straight to the mapper, so which users belong to a tenant is decided by its query.
     */
    public List<User> selectbyTenant(Integer tenantId) {
        return userMapper.selectbyTenant(tenantId);
    }

}
