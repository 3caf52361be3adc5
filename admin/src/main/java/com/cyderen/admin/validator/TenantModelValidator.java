/*
 * Validates a TenantModel by rejecting a blank name, address, principal name and username, and a
 * blank password on create. Every check runs independently, so all failing fields are reported in
 * one pass. Because the password rule depends on a null id, an update carrying an id may leave the
 * password blank.
 */
package com.cyderen.admin.validator;

import com.cyderen.admin.bean.TenantModel;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

/**
 * 机构域类validator
 */
public class TenantModelValidator implements Validator {

    @Override
    public boolean supports(Class<?> clazz) {
        return TenantModel.class.equals(clazz);
    }

    @Override
    public void validate(@Nullable Object target, Errors errors) {
        TenantModel tenant = (TenantModel) target;
        // isBlank counts null, empty and whitespace-only values as missing.
        if(StringUtils.isBlank(tenant.getName())) {
            errors.rejectValue("name", "名称不能为空");
        }

        if(StringUtils.isBlank(tenant.getAddress())) {
            errors.rejectValue("address", "地址不能为空");
        }

        if(StringUtils.isBlank(tenant.getPrincipalName())) {
            errors.rejectValue("principalName", "负责人姓名不能为空");
        }

        if(StringUtils.isBlank(tenant.getUsername())) {
            errors.rejectValue("username", "用户名不能为空");
        }

        //新增的时候需要校验密码域
        if(tenant.getId() == null) {
            if(StringUtils.isBlank(tenant.getPassword())) {
                errors.rejectValue("password", "密码不能为空");
            }
        }
    }
}
