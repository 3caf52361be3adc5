/*
 * One login attempt on the console (table login_history); the fields are common's LoginHistory.
 */
package com.cyderen.admin.mapper;

public class LoginHistory extends com.cyderen.common.bean.LoginHistory {
}
