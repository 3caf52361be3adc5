/*
 * Maps the user table and lists a tenant's users.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.User;

import java.util.List;

public interface UserMapper extends Mapper<User> {

    List<User> selectbyTenant(Integer tenantId);
}
