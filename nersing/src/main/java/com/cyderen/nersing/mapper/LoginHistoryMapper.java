/*
 * Uses only the generic Mapper operations; LoginLogService inserts through it.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.LoginHistory;

public interface LoginHistoryMapper extends Mapper<LoginHistory>{

}
