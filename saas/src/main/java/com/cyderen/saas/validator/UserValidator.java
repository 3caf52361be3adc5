/*
 * Checks a User for a username and a password, recording a field error for each one that is
 * missing.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.mapper.User;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

public class UserValidator implements Validator {
    @Override
    public boolean supports(Class<?> clazz) {
        return User.class.equals(clazz);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        // Runs before the cast and reads the field through Errors; a null or zero-length value is
        // rejected with this message as its code.
        ValidationUtils.rejectIfEmpty(errors, "username", "用户名不能为空!");
        User user = (User) target;
        // isBlank also rejects a password of only whitespace, which makes it stricter than the
        // username check above.
        if (StringUtils.isBlank(user.getPassword())) {
            errors.rejectValue("password", "密码不能为空");
        }
    }
}
