/*
 * Validates a password change request by requiring a non-blank phone, verification code and new
 * password, each reported as its own field error. Only presence is checked here; neither password
 * strength nor whether the code matches the phone is examined.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.bean.UserChgPwdModel;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class UserChgPwdModelValidator implements Validator {
    @Override
    public boolean supports(Class<?> aClass) {
        return UserChgPwdModel.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        UserChgPwdModel chgPwdModel = (UserChgPwdModel) o;
        if (StringUtils.isBlank(chgPwdModel.getPhone())) {
            errors.rejectValue("phone", "手机号不能为空.");
        }
        if (StringUtils.isBlank(chgPwdModel.getCode())) {
            errors.rejectValue("code", "校验码不能为空.");
        }
        if (StringUtils.isBlank(chgPwdModel.getPassword())) {
            errors.rejectValue("password", "密码不能为空.");
        }
    }
}
