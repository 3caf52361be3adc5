/*
 * Checks a UserEditDTO for its required fields, recording a field error for each of status, phone,
 * name and gender that is missing. All four checks always run, so one call can report several
 * errors.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.dto.UserEditDTO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class UserEditValidator implements Validator {
    @Override
    public boolean supports(Class<?> clazz) {
        return UserEditDTO.class.equals(clazz);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        // The target must be a non-null UserEditDTO, since the cast or the first getter throws
        // otherwise.
        UserEditDTO user = (UserEditDTO) target;
        if (null == user.getStatus()) {
            errors.rejectValue("status", "状态不能为空!");
        }

        // isEmpty rejects only null or "", so a phone made of spaces passes; the Chinese text is
        // passed as the error code.
        if (StringUtils.isEmpty(user.getPhone())) {
            errors.rejectValue("phone", "手机号不能为空!");
        }

        if (StringUtils.isEmpty(user.getName())) {
            errors.rejectValue("name", "姓名不能为空!");
        }

        if (null == user.getGender()) {
            errors.rejectValue("gender", "性别不能为空!");
        }
    }
}
