/*
 * Validates a ServiceTypeDTO by requiring only a name. StringUtils.isEmpty rejects null and "" but
 * accepts whitespace-only names such as " ", unlike the isBlank checks in the other validators.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.dto.ServiceTypeDTO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class ServiceTypeValidator implements Validator {

    @Override
    public boolean supports(Class<?> aClass) {
        return ServiceTypeDTO.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        ServiceTypeDTO serviceType = (ServiceTypeDTO) o;
        if (StringUtils.isEmpty(serviceType.getName())) {
            errors.rejectValue("name", "服务名称不能为空");
        }
    }
}
