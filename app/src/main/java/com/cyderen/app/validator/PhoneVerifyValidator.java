/*
 * Spring Validator for PhoneVerify input. It requires both the phone number and the verification
 * code to be non-blank. Each blank field is rejected separately, so both errors can be reported
 * together.
 */
package com.cyderen.app.validator;

import com.cyderen.app.dto.PhoneVerify;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class PhoneVerifyValidator implements Validator {
    @Override
    public boolean supports(Class<?> aClass) {
        // Matches the exact class only, not subclasses.
        return PhoneVerify.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        PhoneVerify phoneVerify = (PhoneVerify) target;
        if (StringUtils.isBlank(phoneVerify.getPhone())) {
            errors.rejectValue("phone", "手机号码不能为空.");
        }
        if (StringUtils.isBlank(phoneVerify.getCode())) {
            errors.rejectValue("code", "校验码不能为空.");
        }
    }
}
