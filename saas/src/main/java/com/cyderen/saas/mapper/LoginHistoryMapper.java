/*
 * MyBatis mapper for LoginHistory rows, using only inherited Mapper operations.
 */
package com.cyderen.saas.mapper;

import com.cyderen.common.util.Mapper;

public interface LoginHistoryMapper extends Mapper<LoginHistory> {
}
