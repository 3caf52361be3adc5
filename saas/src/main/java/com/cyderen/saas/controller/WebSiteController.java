/*
 * Backs the public trial-application flow: a client fetches a random key, asks for a JPEG captcha
 * bound to that key, checks the typed code with the same key, asks for an SMS code for a phone,
 * and then submits the application. The application is stored only when the SMS code matches. The
 * key is the only link between the captcha calls, so the client must reuse it unchanged. Captcha
 * and SMS state are held by KaptchaManager and ApplyUseSmsService, not by this controller.
 */
package com.cyderen.saas.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.kaptcha.KaptchaManager;
import com.cyderen.common.sms.ApplyUseSmsService;
import com.cyderen.saas.bean.ApplyCustomerModel;
import com.cyderen.saas.service.ApplyCustomerService;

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

/**
 * @describe：web站点的保护接口
 */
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
    public BaseResponse getKey(){
        // A fresh random UUID string on each call; nothing is stored here, so the key only matters
        // once it is passed to getKaptcha and then to checkKaptcha.
        String key = UUID.randomUUID().toString();
        return new BaseResponse(key);
    }

    @ApiOperation(value = "获取图形验证码")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "key", value = "前端传来的key,在校验验证码的时候需传同样的key过来", required = true)
    })
    @PostMapping("/getKaptcha")
    public void getKaptcha(HttpServletResponse response,@RequestParam("key") String key) throws Exception{
        KaptchaManager.ImgKaptcha imgKaptcha = kaptchaManager.generateImgKaptcha(key);
        //此处的img为BufferedImage
        BufferedImage img = imgKaptcha.getImg();
        // The image is encoded into a memory buffer first, so an ImageIO failure throws before any
        // header or byte reaches the response.
        ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", jpegOut);
        byte[] imageBytes = null;
        imageBytes = jpegOut.toByteArray();

        // These three headers stop browsers and proxies from caching the image, so each request
        // shows the newly generated code; an Expires value of 0 is the epoch, which is already
        // past.
        response.setHeader("Cache-Control", "no-store");
        response.setHeader("Pragma", "no-cache");
        response.setDateHeader("Expires", 0);
        response.setContentType("image/jpeg");
        // The stream is closed after the write, which ends the response.
        ServletOutputStream out = response.getOutputStream();
        out.write(imageBytes);
        out.flush();
        out.close();
    }

    @ApiOperation(value = "校验图片验证码是否正确")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "key", value = "获取验证码时传来的key", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "code", value = "验证码值", required = true)
    })
    @PostMapping("/checkKaptcha")
    public BaseResponse checkKaptcha(@RequestParam("key") String key,@RequestParam("code") String code){
        // The boolean becomes the response data, so a wrong code still gives a normal response
        // that carries false rather than an error.
        boolean isValid =  kaptchaManager.isValid(key,code);
        return new BaseResponse(isValid);
    }

    @ApiOperation(value = "获取短信验证码")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "手机号码", required = true)
    })
    @PostMapping("/getSmsCode")
    public BaseResponse getSmsCode(@RequestParam("phone") String phone){
        // Replies "success" whenever sendCode returns without throwing.
        smsService.sendCode(phone);
        return new BaseResponse("success");
    }

    @ApiOperation(value = "提交申请试用信息")
    @PostMapping("/apply")
    public BaseResponse apply(@RequestBody ApplyCustomerModel model){
        ApplyCustomerModel.PhoneVerify phoneVerify = model.getPhoneVerify();
        // The phone and code come from the nested PhoneVerify object in the JSON body.
        boolean isValid =  smsService.isValid(phoneVerify.getPhone(),phoneVerify.getCode());
        if(!isValid){
            // A mismatch is reported in the body with code 500 and null data, and nothing is
            // inserted.
            return new BaseResponse(500,"手机验证码错误",null);
        }
        // The apply time is set on the server just before the insert, replacing any value sent in
        // the body.
        model.setApplyTime(new Date());
        applyCustomerService.insert(model);
        return new BaseResponse("success");
    }
}
