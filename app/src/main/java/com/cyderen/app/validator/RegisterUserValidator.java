/*
 * Spring Validator for registration input. It checks the nested phone number and verification code
 * and the nickname for blank values. It collects one error for each blank field instead of
 * stopping at the first.
 */
package com.cyderen.app.validator;

import com.cyderen.app.dto.RegisterUser;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class RegisterUserValidator implements Validator {
    @Override
    public boolean supports(Class<?> aClass) {
        return RegisterUser.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        // The nested PhoneVerify must be non-null, since both of the first two checks read it
        // without a null check.
        RegisterUser user = (RegisterUser) target;
        if (StringUtils.isBlank(user.getPhoneVerify().getPhone())) {
            // The field path uses dot notation, so the error attaches to the nested phone
            // property.
            errors.rejectValue("phoneVerify.phone", "手机号码不能为空.");
        }
        if (StringUtils.isBlank(user.getPhoneVerify().getCode())) {
            errors.rejectValue("phoneVerify.code", "校验码不能为空.");
        }
        if (StringUtils.isBlank(user.getNickName())) {
            errors.rejectValue("nickName", "昵称不能为空.");
        }
    }
}
