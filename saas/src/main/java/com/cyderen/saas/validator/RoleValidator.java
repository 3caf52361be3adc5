/*
 * Validates a RoleEditDTO by requiring a name and a status.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.dto.RoleEditDTO;

import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

/**
 * 角色校验器
 */
public class RoleValidator implements Validator {
    @Override
    public boolean supports(Class<?> aClass) {
        return RoleEditDTO.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        // rejectIfEmpty reads name through Errors rather than through the cast object. It flags
        // only null or empty text, so a whitespace-only name passes.
        ValidationUtils.rejectIfEmpty(errors, "name", "角色名称不能为空!");
        RoleEditDTO role = (RoleEditDTO) o;
        if (null == role.getStatus()) {
            errors.rejectValue("status", "状态不能为空!");
        }
    }
}
