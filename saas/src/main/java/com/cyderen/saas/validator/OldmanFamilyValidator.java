/*
 * Validates an OldmanFamily by requiring only that it carries an id and a status. No other field
 * is checked, and both errors are reported together when both values are missing.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.mapper.OldmanFamily;

import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class OldmanFamilyValidator implements Validator {

    @Override
    public boolean supports(Class<?> aClass) {
        return OldmanFamily.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        OldmanFamily oldmanFamily = (OldmanFamily) o;
        if(null == oldmanFamily.getId()) {
            errors.rejectValue("id", "家属ID不能为空.");
        }
        if(null == oldmanFamily.getStatus()) {
            errors.rejectValue("status", "家属状态不能为空");
        }
    }
}
