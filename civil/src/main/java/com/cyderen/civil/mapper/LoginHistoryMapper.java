/*
 * Mapper for LoginHistory rows; it adds no queries beyond the inherited ones.
 */
package com.cyderen.civil.mapper;

import com.cyderen.common.util.Mapper;

public interface LoginHistoryMapper extends Mapper<LoginHistory> {
}
