/*
 * Feign request interceptor that passes the signed-in user (as LoginInterceptor put it in
 * UserInfoContext) on to the called program, as URL-encoded JSON in the header named by
 * UserInfoContext.KEY_USERINFO_IN_HTTP_HEADER.
 */
package com.cyderen.saas.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.saas.common.UserInfoContext;
import com.cyderen.saas.mapper.User;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TransmitUserInfoFeighClientIntercepter implements RequestInterceptor {

    @Override
    public void apply(RequestTemplate requestTemplate) {
        User user = UserInfoContext.getUser();
        if (user == null) {
            return;
        }
        try {
            requestTemplate.header(UserInfoContext.KEY_USERINFO_IN_HTTP_HEADER, URLEncoder.encode(JSONObject.toJSONString(user), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
