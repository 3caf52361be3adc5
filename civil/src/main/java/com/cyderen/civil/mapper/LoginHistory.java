/*
 * One civil login attempt, a row of civil_login_history (the common LoginHistory fields).
 */
package com.cyderen.civil.mapper;

public class LoginHistory extends com.cyderen.common.bean.LoginHistory {
}
