/*
 * Wraps SmsServiceAdapter with a fixed template code and sign name. The template code begins the
 * cache key, which keeps these codes and cooldowns apart from other templates for the same phone.
 */
package com.cyderen.common.sms;

import com.cyderen.common.cache.IRedisService;

public class ChgPwdSmsService extends SmsServiceAdapter{

	


	public ChgPwdSmsService(IRedisService redisService) {
		super(redisService);
	}

	private static final String TEMPLATE_CODE = "SMS_129630005";
	private static final String SIGN_NAME = "示例科技";

	public void sendCode(String phone) {
		sendCode(phone, SIGN_NAME, TEMPLATE_CODE);
	}

	public boolean isValid(String phone, String code) {
		return isValid(TEMPLATE_CODE, phone, code);
	}

}
