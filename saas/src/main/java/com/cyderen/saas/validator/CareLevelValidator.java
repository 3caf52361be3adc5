/*
 * Validates a CareLevel by requiring a name and both score bounds, then checking that the bounds
 * are in order.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.bean.CareLevel;

import org.apache.commons.lang3.StringUtils;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class CareLevelValidator implements Validator{
    @Override
    public boolean supports(Class<?> aClass) {
        return CareLevel.class.equals(aClass);
    }

    @Override
    public void validate(Object o, Errors errors) {
        CareLevel careLevel = (CareLevel)o;
        if(StringUtils.isEmpty(careLevel.getName())){
            errors.rejectValue("name","护理等级不能为空");
        }
        if(careLevel.getHighScore()==null){
            errors.rejectValue("highScore","高分不能为空!");
        }
        if(careLevel.getLowScore() == null){
            errors.rejectValue("lowScore","低分不能为空!");
        }
        // The order check runs only when both scores are present, so a missing score is reported
        // once, not twice. Equal scores pass: high 5 with low 5 is accepted, while high 3 with low
        // 5 is rejected.
        if(careLevel.getHighScore() != null && careLevel.getLowScore() != null
                && careLevel.getHighScore()<careLevel.getLowScore()){
            errors.rejectValue("highScore","高分必须大于低分!");
        }
    }
}
