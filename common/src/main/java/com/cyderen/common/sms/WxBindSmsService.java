/*
 * Fixes SmsServiceAdapter to one template code and sign name. isValid here matches only codes sent
 * under this template, because the cache key starts with the template code.
 */
package com.cyderen.common.sms;

import com.cyderen.common.cache.IRedisService;

public class WxBindSmsService extends SmsServiceAdapter{
	


	public WxBindSmsService(IRedisService redisService) {
		super(redisService);
	}

	private static final String TEMPLATE_CODE = "SMS_129630009";
	private static final String SIGN_NAME = "示例科技";

	public void sendCode(String phone) {
		sendCode(phone, SIGN_NAME, TEMPLATE_CODE);
	}

	public boolean isValid(String phone, String code) {
		return isValid(TEMPLATE_CODE, phone, code);
	}

}
