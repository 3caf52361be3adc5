/*
 * Spring Validator for UserChgPwdModel that records an error on "password" when the new password
 * is null, empty or only whitespace.
 */
package com.cyderen.civil.validator;

import com.cyderen.civil.dto.UserChgPwdModel;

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
        // The cast relies on the caller having checked supports(). A null model would throw when
        // getPassword is called.
        UserChgPwdModel model = (UserChgPwdModel) o;

        if (StringUtils.isBlank(model.getPassword())) {
            errors.rejectValue("password", "密码不能为空.");
        }
    }
}
