/*
 * Validates an EnterInfoUpdateDTO, requiring a non-blank name, a non-blank identification number
 * and a bed id. isBlank also rejects whitespace-only text, so " " fails where an emptiness check
 * would pass. Every failure is collected instead of stopping at the first.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.dto.EnterInfoUpdateDTO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class EnterInfoUpdateDTOValidator implements Validator {
    @Override
    public boolean supports(Class<?> aClass) {
        return EnterInfoUpdateDTO.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        EnterInfoUpdateDTO enterInfo = (EnterInfoUpdateDTO) o;
        if(StringUtils.isBlank(enterInfo.getName())) {
            errors.rejectValue("name", "姓名不能为空");
        }
        if(StringUtils.isBlank(enterInfo.getIdentificationNo())) {
            errors.rejectValue("identificationNo", "身份证号不能为空");
        }
        if(enterInfo.getBedId() == null){
            errors.rejectValue("bedId", "床位ID不能为空");
        }
    }
}
