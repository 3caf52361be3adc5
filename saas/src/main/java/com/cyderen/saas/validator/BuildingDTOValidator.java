/*
 * Spring Validator for BuildingDTO that records field errors without stopping. It checks for a
 * missing name, room type or orientation, then checks each non-null floor for a missing name, room
 * count or starting room number. Every problem goes into the same Errors object, so callers see
 * all failures at once.
 */
package com.cyderen.saas.validator;

import com.cyderen.saas.bean.Floor;
import com.cyderen.saas.dto.BuildingDTO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public class BuildingDTOValidator implements Validator {

    @Override
    public boolean supports(Class<?> aClass) {
        return BuildingDTO.class.equals(aClass);
    }

    @Override
    public void validate(@Nullable Object o, Errors errors) {
        BuildingDTO building = (BuildingDTO) o;
        if (StringUtils.isEmpty(building.getName())) {
            errors.rejectValue("name", "公寓名称不能为空.");
        }
        if (null == building.getRoomType()) {
            errors.rejectValue("roomType", "房间类型不能为空.");
        }
        if (null == building.getOrientation()) {
            errors.rejectValue("orientation", "朝向不能为空.");
        }
        // Null entries in the floor list are skipped. Floor errors use the shared floors path rather
        // than per-index paths, so two bad floors produce repeated errors on the same path.
        for (Floor floor : building.getFloors()) {
            if (floor == null) {
                continue;
            }
            if (StringUtils.isEmpty(floor.getName())) {
                errors.rejectValue("floors", "朝向不能为空.");
            }
            if (null == floor.getRoomNumber()) {
                errors.rejectValue("floors", "房间数量不能为空.");
            }
            if (null == floor.getBeginNo()) {
                errors.rejectValue("floors", "起始房号不能为空.");
            }
        }
    }
}
