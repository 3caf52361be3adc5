/*
 * Sends one SMS through the Aliyun dysmsapi SDK. The endpoint, protocol, region and keys come
 * from the program's settings (aliyun.sms.*); the subclasses are beans, so the values reach them.
 */
package com.cyderen.common.sms;

import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.IAcsClient;
import com.aliyuncs.dysmsapi.model.v20170525.SendSmsRequest;
import com.aliyuncs.dysmsapi.model.v20170525.SendSmsResponse;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.http.ProtocolType;
import com.aliyuncs.profile.DefaultProfile;

import org.springframework.beans.factory.annotation.Value;

/**
 * Each subclass gets the five settings below only when Spring creates it as a bean; an instance
 * made with new leaves them null until they are set, for example by reflection.
 */
public class SmsService {

	@Value("${aliyun.sms.endpoint:dysmsapi.aliyuncs.com}")
	private String endpoint;

	/**
	 * sendSms passes this to ProtocolType.valueOf, so it must be a constant name such as HTTP or
	 * HTTPS; any other text throws IllegalArgumentException.
	 */
	@Value("${aliyun.sms.protocol:HTTPS}")
	private String protocol;

	@Value("${aliyun.sms.region-id:cn-hangzhou}")
	private String regionId;

	@Value("${aliyun.sms.access-key-id:}")
	private String accessKeyId;

	@Value("${aliyun.sms.access-key-secret:}")
	private String accessKeySecret;

	/**
	 * Builds a new client from the region and keys on every call, so nothing is kept between
	 * sends; SDK and service failures come out as ClientException.
	 */
	public SendSmsResponse sendSms(String phoneNumbers, String signName, String templateCode, String templateParamJson)
			throws ClientException {
		IAcsClient client = new DefaultAcsClient(DefaultProfile.getProfile(regionId, accessKeyId, accessKeySecret));
		SendSmsRequest request = new SendSmsRequest();
		// Sets the host directly instead of letting the SDK resolve it from the region.
		request.setSysEndpoint(endpoint);
		request.setSysProtocol(ProtocolType.valueOf(protocol));
		request.setPhoneNumbers(phoneNumbers);
		request.setSignName(signName);
		request.setTemplateCode(templateCode);
		// Passed on unchanged, so the caller must supply JSON whose keys match the template's
		// variables.
		request.setTemplateParam(templateParamJson);
		return client.getAcsResponse(request);
	}
}
