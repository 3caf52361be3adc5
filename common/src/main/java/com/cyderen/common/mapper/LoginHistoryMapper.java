/*
 * Exposes only the generic Mapper operations, typed to LoginHistory records.
 */
package com.cyderen.common.mapper;

import com.cyderen.common.bean.LoginHistory;
import com.cyderen.common.util.Mapper;

public interface LoginHistoryMapper extends Mapper<LoginHistory>{


}
