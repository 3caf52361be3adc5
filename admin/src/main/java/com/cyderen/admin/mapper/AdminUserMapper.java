/*
 * Adds to the shared generic mapper a lookup of one AdminUser by username, bound as the username
 * parameter.
 */
package com.cyderen.admin.mapper;

import com.cyderen.admin.bean.AdminUser;
import com.cyderen.common.util.Mapper;

import org.apache.ibatis.annotations.Param;

public interface AdminUserMapper extends Mapper<AdminUser> {

    AdminUser findByUsername(@Param("username") String username);

}
