/*
 * Lists a tenant's users through the mapper, typed as Spring Boot's SecurityProperties.User.
 */
package com.cyderen.das.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.das.mapper.UserMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.security.SecurityProperties;
import org.springframework.stereotype.Service;

@Service
public class UserService extends BaseService<UserMapper,SecurityProperties.User> {
    @Autowired
    private UserMapper userMapper;

    /**
     * Delegates straight to the mapper, so which users belong to a tenant is decided by its query.
     */
    public List<SecurityProperties.User> selectbyTenant(Integer tenantId) {
        return userMapper.selectbyTenant(tenantId);
    }

}
