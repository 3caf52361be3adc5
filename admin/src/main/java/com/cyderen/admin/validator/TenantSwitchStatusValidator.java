/*
 * Validates a TenantSwitchStatusBean by requiring both status and tenantId to be non-null. Both
 * checks always run, so a bean missing both gets two field errors. Only null is tested, so any
 * present value passes.
 */
package com.cyderen.admin.validator;

import com.cyderen.admin.dto.TenantSwitchStatusBean;

import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class TenantSwitchStatusValidator implements Validator {

    @Override
    public boolean supports(Class<?> clazz) {
        return TenantSwitchStatusBean.class.equals(clazz);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        TenantSwitchStatusBean tenant = (TenantSwitchStatusBean) target;
        if (tenant.getStatus() == null) {
            errors.rejectValue("status", "状态不能为空");
        }
        if (tenant.getTenantId() == null) {
            errors.rejectValue("tenantId", "机构ID不能为空");
        }

    }
}
