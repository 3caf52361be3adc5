/*
 * Passes the console user of the current request on to the programs admin calls through Feign,
 * as JSON in the header named by UserInfoContext.KEY_USERINFO_IN_HTTP_HEADER.
 */
package com.cyderen.admin.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.admin.bean.AdminUser;
import com.cyderen.admin.common.UserInfoContext;

import feign.RequestInterceptor;
import feign.RequestTemplate;

public class TransmitUserInfoFeighClientIntercepter implements RequestInterceptor {

	@Override
	public void apply(RequestTemplate template) {
		AdminUser user = UserInfoContext.getUser();
		if (user != null) {
			template.header(UserInfoContext.KEY_USERINFO_IN_HTTP_HEADER, JSONObject.toJSONString(user));
		}
	}
}
