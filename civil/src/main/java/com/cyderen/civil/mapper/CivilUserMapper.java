/*
 * Mapper for CivilUser rows that adds a single lookup by account name, bound to the parameter
 * named username.
 */
package com.cyderen.civil.mapper;

import com.cyderen.civil.bean.CivilUser;
import com.cyderen.common.util.Mapper;

import org.apache.ibatis.annotations.Param;

public interface CivilUserMapper extends Mapper<CivilUser> {

    /**
     * 根据用户账号查询用户
     */
    CivilUser findByUsername(@Param("username") String username);
}
