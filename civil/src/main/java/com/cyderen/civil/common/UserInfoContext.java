/*
 * Keeps the current CivilUser per thread, so a value set on one thread is invisible to others, and
 * names a header key.
 */
package com.cyderen.civil.common;

import com.cyderen.civil.bean.CivilUser;

public class UserInfoContext {
	private static ThreadLocal<CivilUser> userInfo = new ThreadLocal<CivilUser>();
	
	public static String KEY_USERINFO_IN_HTTP_HEADER = "X-AUTO-FP-USERINFO";
	
	public static CivilUser getUser() {
		return userInfo.get();
	}
	
	public static void setUser(CivilUser user) {
		userInfo.set(user);
	}
}
