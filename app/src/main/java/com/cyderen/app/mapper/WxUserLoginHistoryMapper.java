/*
 * A subtype of LoginHistoryMapper that declares nothing of its own and exposes only the inherited
 * methods.
 */
package com.cyderen.app.mapper;

import com.cyderen.common.mapper.LoginHistoryMapper;

public interface WxUserLoginHistoryMapper extends LoginHistoryMapper {
}
