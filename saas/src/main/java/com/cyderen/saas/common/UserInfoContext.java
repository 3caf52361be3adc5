/*
 * The signed-in user of the current request thread, set by LoginInterceptor, and the name of the
 * HTTP header that passes it on to called programs.
 */
package com.cyderen.saas.common;

import com.cyderen.saas.mapper.User;

public class UserInfoContext {

    private static ThreadLocal<User> userInfo = new ThreadLocal<User>();
    public static String KEY_USERINFO_IN_HTTP_HEADER = "X-AUTO-FP-USERINFO";

    public static User getUser() {
        return userInfo.get();
    }

    public static void setUser(User user) {
        userInfo.set(user);
    }
}
