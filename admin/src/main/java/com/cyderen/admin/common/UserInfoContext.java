/*
 * Holds one AdminUser per thread, so later code on the same thread can read the user that an
 * earlier step set.
 */
package com.cyderen.admin.common;

import com.cyderen.admin.bean.AdminUser;

public class UserInfoContext
{
	private static ThreadLocal<AdminUser> userInfo = new ThreadLocal<AdminUser>();
	public static String KEY_USERINFO_IN_HTTP_HEADER = "X-AUTO-FP-USERINFO";

	public static AdminUser getUser() {
		return userInfo.get();
	}

	public static void setUser(AdminUser user) {
		userInfo.set(user);
	}
}
