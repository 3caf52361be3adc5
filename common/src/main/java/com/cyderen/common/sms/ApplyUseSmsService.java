/*
 * Pins SmsServiceAdapter to one fixed template code and sign name, so callers send and verify
 * codes by phone alone.
 */
package com.cyderen.common.sms;

import com.cyderen.common.cache.IRedisService;

public class ApplyUseSmsService extends SmsServiceAdapter{

	public ApplyUseSmsService(IRedisService redisService) {
		super(redisService);
	}

	private static final String TEMPLATE_CODE = "SMS_129485455";
	private static final String SIGN_NAME = "示例科技";

	/**
	 * Discards the adapter's result, so callers cannot tell a cooldown skip from a failed send.
	 */
	public void sendCode(String phone) {
		sendCode(phone, SIGN_NAME, TEMPLATE_CODE);
	}

	public boolean isValid(String phone, String code) {
		return isValid(TEMPLATE_CODE, phone, code);
	}

}
