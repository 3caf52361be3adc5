package com.cyderen.nersing.common;

/**
 *常量接口
 */
public interface Constants extends com.cyderen.common.data.Constants {

    /**登录失败次数**/
    String LOGIN_FAIL_CNT_PREFIX = "LOGIN_FAIL_CNT_PREFIX_NURSING";

    /**护工ID的键**/
    String USER_ID = "employeeId";

    /**告警的主题**/
    String ALARM_TOPIC = "alarms/%s";
}
