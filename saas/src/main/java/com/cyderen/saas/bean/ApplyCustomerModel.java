/*
 * Request body for a free-trial application: it extends ApplyCustomer with a nested
 * phone-and-SMS-code pair, and it also declares a key-and-code pair for an image captcha. Every
 * type here only holds values. The required flags on the annotations feed the generated API docs
 * and are not checked by this code.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 申请免费体验
 */
@ApiModel(value = "申请试用的对象模型")
public class ApplyCustomerModel extends ApplyCustomer {
    // 短信验证码
    private PhoneVerify phoneVerify;

    /**
     * 短信验证码对象
     */
    public class PhoneVerify {

        /**
         * 体验人手机号
         */
        @ApiModelProperty(value = "手机号", required = true)
        private String phone;

        /**
         * 短信验证码
         */
        @ApiModelProperty(value = "短信验证码", required = true)
        private String code;

        /**
         * PhoneVerify is an inner, non-static class, so code that builds one needs an enclosing
         * instance, as in model.new PhoneVerify().
         */
        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }


    /**
     * 图形验证码对象
     */
    public class KaptchaVerify {
        /**
         * Both strings in this pair are stored exactly as given; nothing here compares the code
         * against the key.
         */
        @ApiModelProperty(value = "获取验证码时传来的key", required = true)
        private String key;

        @ApiModelProperty(value = "验证码", required = true)
        private String code;

        public String getKey() {
            return key;
        }

        public String getCode() {
            return code;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public PhoneVerify getPhoneVerify() {
        return phoneVerify;
    }

    public void setPhoneVerify(PhoneVerify phoneVerify) {
        this.phoneVerify = phoneVerify;
    }
}
