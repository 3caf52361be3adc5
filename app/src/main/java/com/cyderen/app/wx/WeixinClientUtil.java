/*
 * Exchanges a login code for a WeixinSession by calling the jscode2session endpoint. Spring
 * creates this component once, and its instance setters copy wx.app-id, wx.secret and wx.endpoint
 * into static fields, so the static getSession uses configured values only after that injection
 * has run; before it, the initial field values apply.
 */
package com.cyderen.app.wx;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.util.HttpClientUtil;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class WeixinClientUtil {
	private static String appId = "YOUR_APP_ID";
	private static String secret = "YOUR_APP_SECRET";
	private static String endPoint = "https://api.weixin.qq.com/sns/jscode2session";

	@Value("${wx.app-id}")
	public void setAppId(String appId) {
		WeixinClientUtil.appId = appId;
	}

	@Value("${wx.secret}")
	public void setSecret(String secret) {
		WeixinClientUtil.secret = secret;
	}

	@Value("${wx.endpoint}")
	public void setEndPoint(String endPoint) {
		WeixinClientUtil.endPoint = endPoint;
	}
	
	public static WeixinSession getSession(String code) {
		String url = String.format("%s?appid=%s&secret=%s&js_code=%s&grant_type=authorization_code", 
				endPoint, appId, secret, code);
		
		String res = HttpClientUtil.get(url);
		
		// fastjson binds the response's JSON keys to WeixinSession properties by name.
		WeixinSession session = JSONObject.parseObject(res, WeixinSession.class);
		return session;
	}
}
