/*
 * Validates an EnterInfo, requiring a non-blank name, identification number and race, plus a
 * gender and an age, and records every failure in Errors.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.bean.EnterInfo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class EnterInfoValidator implements Validator {
    @Override
    public boolean supports(Class<?> aClass) {
        return EnterInfo.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        EnterInfo enterInfo = (EnterInfo) o;
        if(StringUtils.isBlank(enterInfo.getName())) {
            errors.rejectValue("name", "姓名不能为空");
        }
        if(StringUtils.isBlank(enterInfo.getIdentificationNo())) {
            errors.rejectValue("identificationNo", "身份证号不能为空");
        }
        if(enterInfo.getGender() == null){
            errors.rejectValue("gender", "性别不能为空");
        }
        if(StringUtils.isBlank(enterInfo.getRace())){
            errors.rejectValue("race", "民族不能为空");
        }
        if(enterInfo.getAge()==null){
            errors.rejectValue("age", "年龄不能为空");
        }
        // The range check runs only when age is set, so a missing age gets a single error. Ages 40
        // to 150 inclusive pass; 39 and 151 are both rejected as out of range.
        if(enterInfo.getAge() != null && (enterInfo.getAge()<40 || enterInfo.getAge()>150)){
            errors.rejectValue("age", "年龄超出正常范围");
        }
    }
}
