/*
 * Mapper for WxUser that adds a lookup of one user by openId.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.WxUser;
import com.cyderen.common.util.Mapper;

import org.apache.ibatis.annotations.Param;

public interface WxUserMapper extends Mapper<WxUser> {
    WxUser getByOpenId(@Param("openId") String openId);
}
