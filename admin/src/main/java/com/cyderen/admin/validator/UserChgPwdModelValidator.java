/*
 * Validates a UserChgPwdModel by rejecting a null, empty or whitespace-only password. No other
 * field is checked, so any non-blank password passes.
 */
package com.cyderen.admin.validator;

import com.cyderen.admin.dto.UserChgPwdModel;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class UserChgPwdModelValidator implements Validator {

    @Override
    public boolean supports(Class<?> clazz) {
        return UserChgPwdModel.class.equals(clazz);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        UserChgPwdModel model = (UserChgPwdModel) target;
        if (StringUtils.isBlank(model.getPassword())) {
            errors.rejectValue("password", "密码不能为空.");
        }

    }
}
