/*
 * Validates a PhoneVerify request by requiring a non-blank phone number and a non-blank
 * verification code, each missing value registering its own field error. Only presence is checked
 * here; neither the phone format nor the code's value is examined.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.bean.PhoneVerify;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class PhoneVerifyValidator implements Validator {

    @Override
    public boolean supports(Class<?> aClass) {
        return PhoneVerify.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        PhoneVerify phoneVerify = (PhoneVerify) o;
        if(StringUtils.isBlank(phoneVerify.getPhone())) {
            errors.rejectValue("phone", "手机号码不能为空.");
        }
        if(StringUtils.isBlank(phoneVerify.getCode())) {
            errors.rejectValue("code", "校验码不能为空.");
        }
    }
}
