/*
 * Public endpoints for the trial sign-up flow. A client fetches a random key, requests a captcha
 * image tied to that key, and later submits the same key with the typed code to checkKaptcha;
 * KaptchaManager keeps the code between those calls. Separately, getSmsCode sends a code to a
 * phone, and apply checks that code through ApplyUseSmsService before saving the application.
 */
package com.cyderen.admin.controller;

import com.cyderen.admin.bean.ApplyCustomerModel;
import com.cyderen.admin.service.ApplyCustomerService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.kaptcha.KaptchaManager;
import com.cyderen.common.sms.ApplyUseSmsService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@ResponseBody
@RequestMapping("/api/index")
public class WebSiteController {
	
	@Autowired
	private KaptchaManager kaptchaManager;
	
	@Autowired
	private ApplyUseSmsService smsService;
	
	@Autowired
	private ApplyCustomerService applyCustomerService;
	
	@ApiOperation(value = "获取key")
	@GetMapping("/getKey")
	public BaseResponse getKey() {
		// The key is only generated and returned here; nothing is stored until getKaptcha passes
		// it to KaptchaManager.
		String key=UUID.randomUUID().toString();
		return new BaseResponse(key);
	}
	
	@ApiOperation(value = "获取图形验证码")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "key", value = "前端传来的key,在校验验证码的时候需传同样的key过来", required = true),
	})
	@PostMapping("/getKaptcha")
	public void getKaptcha(HttpServletResponse response,@RequestParam("key") String key) throws Exception{
	   // The image is encoded to JPEG in memory first, so the full byte array exists before any
	   // header or body byte is written.
	   KaptchaManager.ImgKaptcha imgKaptcha=this.kaptchaManager.generateImgKaptcha(key);
	   BufferedImage img = imgKaptcha.getImg();
	   ByteArrayOutputStream jpegOut = new ByteArrayOutputStream( );
       ImageIO.write(img, "jpg", jpegOut );
       byte[] bs = null;
       bs = jpegOut.toByteArray();
	   // No-cache headers, including an Expires of 0, make the browser fetch a fresh image each
	   // time instead of reusing an old captcha.
	   response.setHeader("Cache-Control", "no-store");
       response.setHeader("Pragma", "no-cache");
       response.setDateHeader("Expires", 0);
       response.setContentType("image/jpeg");

       ServletOutputStream out = response.getOutputStream();
       out.write(bs);
       
       out.flush();
       out.close();	   
	}
	
	
	@ApiOperation(value = "校验图片验证码是否正确")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "key", value = "获取验证码时传来的key", required = true),
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "code", value = "验证码值", required = true),
	})
	@PostMapping("/checkKaptcha")
	public BaseResponse checkKaptcha(@RequestParam("key") String key,@RequestParam("code") String code) {
		// The boolean is returned as the response data; a wrong code is not an error at the HTTP
		// level.
		boolean isValid=this.kaptchaManager.isValid(key, code);
		return new BaseResponse(Boolean.valueOf(isValid));
	}
	
	@ApiOperation(value = "获取短信验证码")
	@ApiImplicitParams({
		@ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "手机号码", required = true),
	})
	@PostMapping("/getSmsCode")
	public BaseResponse getSmsCode(@RequestParam("phone") String phone) {
		this.smsService.sendCode(phone);
		return new BaseResponse("success");
	}
	
	
	@ApiOperation(value = "提交申请试用信息")
	@PostMapping("/apply")
	public BaseResponse apply(@RequestBody ApplyCustomerModel model) {
		ApplyCustomerModel.PhoneVerify phoneVerify=model.getPhoneVerify();
		// The SMS code must match before anything is saved; on a mismatch the method returns
		// status 500 in the body with a message instead of throwing.
		boolean isValid=this.smsService.isValid(phoneVerify.getPhone(), phoneVerify.getCode());
		if(!isValid) {
			return new BaseResponse(500,"手机验证码错误", null);
		}else {
			// Apply time is set by the server just before insert, overwriting any value sent in
			// the body.
			model.setApplyTime( new Date());
			this.applyCustomerService.insert(model);
			return new BaseResponse("success");
		}
	}
	
	
	
}
