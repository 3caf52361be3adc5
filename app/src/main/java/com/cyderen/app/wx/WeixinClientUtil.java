package com.cyderen.app.wx;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.util.HttpClientUtil;

public class WeixinClientUtil {
	private static final String appId = "YOUR_APP_ID";
	private static final String secret = "YOUR_APP_SECRET";
	
	public static WeixinSession getSession(String code) {
		String endPoint = "https://api.weixin.qq.com/sns/jscode2session";
		String url = String.format("%s?appid=%s&secret=%s&js_code=%s&grant_type=authorization_code", 
				endPoint, appId, secret, code);
		
		String res = HttpClientUtil.get(url);
		
		WeixinSession session = (WeixinSession) JSONObject.parseObject(res, WeixinSession.class);
		return session;
	}
}
