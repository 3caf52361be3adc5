/*
 * One row of login_history: common's LoginHistory, in the package LoginHistoryMapper names.
 */
package com.cyderen.saas.mapper;

public class LoginHistory extends com.cyderen.common.bean.LoginHistory {
}
