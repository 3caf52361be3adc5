/*
 * Adds nothing to the generic Mapper; LoginLogService inserts LoginLog records through it.
 */
package com.cyderen.admin.mapper;

import com.cyderen.common.util.Mapper;

public interface LoginHistoryMapper extends Mapper<LoginHistory> {
}
