/*
 * Spring Validator for AdminUser that rejects an empty username and a blank password, recording
 * field errors on the given Errors object instead of throwing.
 */
package com.cyderen.admin.validator;

import com.cyderen.admin.bean.AdminUser;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

/**
 * 系统用户域类validator
 */
public class AdminUserValidator implements Validator {
    @Override
    public boolean supports(Class<?> clazz) {
        return AdminUser.class.equals(clazz);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        ValidationUtils.rejectIfEmpty(errors, "username", null, "用户名不能为空!");
        AdminUser user = (AdminUser) target;
        // isBlank also treats a whitespace-only password as missing, while rejectIfEmpty above
        // catches only a null or empty username.
        if (StringUtils.isBlank(user.getPassword())) {
            errors.rejectValue("password", "密码不能为空");
        }
    }
}
