/*
 * Spring Validator for CivilUser forms that rejects a missing username and a blank password. Each
 * failure is recorded on the Errors object, so both checks always run and can both report.
 */
package com.cyderen.civil.validator;

import com.cyderen.civil.bean.CivilUser;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

public class AdminUserValidator implements Validator {
    @Override
    public boolean supports(Class<?> aClass) {
        return CivilUser.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        // rejectIfEmpty reads the field through Errors, so this check runs before the object is
        // cast.
        ValidationUtils.rejectIfEmpty(errors, "username", "用户名不能为空!");

        // The cast assumes supports() was checked first. A null object would fail at the password
        // lookup below.
        CivilUser user = (CivilUser) o;
        if (StringUtils.isBlank(user.getPassword())) {
            errors.rejectValue("password", "密码不能为空");
        }
    }
}
