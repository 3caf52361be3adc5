/*
 * Sends six-digit SMS codes and checks them against copies stored through IRedisService, keyed by
 * the template code followed by the phone. sendCode checks the resend cooldown, caches the new
 * code for SMS_CODE_EXPIRE seconds, then calls sendSms. isValid compares a submitted code with the
 * cached one.
 */
package com.cyderen.common.sms;

import com.aliyuncs.dysmsapi.model.v20170525.SendSmsResponse;
import com.aliyuncs.exceptions.ClientException;
import com.cyderen.common.cache.IRedisService;

import java.security.SecureRandom;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsServiceAdapter extends SmsService{
	private static final Logger log = LoggerFactory.getLogger(SmsServiceAdapter.class);
	static Integer SMS_CODE_EXPIRE = 300; // 验证码有效期五分钟
	static Long RE_SEND_PERIOD = 60L; // 1分钟内不能重发
	
	private IRedisService redisService;
	
	public SmsServiceAdapter(IRedisService redisService) {
		this.redisService = redisService;
	}

	public SendSmsResponse sendCode(String phone, String signName, String templateCode){
		if(inPeriod(templateCode,phone)){
			// Null means a code went out less than RE_SEND_PERIOD seconds ago, and the earlier
			// code stays valid.
			return null;
		}
		try {
			String code = getRandomCode();
			// 无论发送是否成功,都要缓存
			// 如果一直未使用,则验证码在5分钟后自动过期.除非重新申请
			cache(templateCode,phone, code);
			// The code is only digits, so it sits inside the JSON template parameter without
			// escaping.
			SendSmsResponse response = sendSms(phone, signName, templateCode,"{\"code\" : \""+code+"\"}");
			return response;
		} catch (ClientException e) {
			log.error("发送官网申请试用短信验证码失败,手机号:{}",phone, e);
			throw new IllegalStateException("SMS verification code send failed", e);
		}
	}

	public boolean isValid(String templateCode,String phone, String code){
		String realCode = getCache(templateCode,phone);
		if(StringUtils.isBlank(realCode)) return false;
		if(!realCode.equals(code)) return false;
		return true;
	}

	private void cache(String prefix,String phone,String code){
		redisService.set(prefix + phone, code, SMS_CODE_EXPIRE);
	}

	private String getCache(String prefix,String phone){
		return redisService.get(prefix + phone);
	}
	// 是否处于发送冷却期内(冷却期内不能发送短信)
	private boolean inPeriod(String prefix,String phone){
		long time = redisService.ttl(prefix + phone);
		// Elapsed seconds are the expiry minus the remaining TTL. With 280 left, 300 - 280 = 20,
		// which is below 60, so sending is refused. With 200 left, 100 seconds have passed, so
		// sending is allowed.
		time = SMS_CODE_EXPIRE -time;
		if(time < RE_SEND_PERIOD){
			return true;
		}
		return false;
	}

	public String getRandomCode() {
		// nextInt(899999) gives 0 to 899998, so every code falls between 100000 and 999998.
		return new SecureRandom().nextInt(899999)+100000+"";
	}

}
