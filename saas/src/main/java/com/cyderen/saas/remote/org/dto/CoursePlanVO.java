/*
 * A meal plan view: one confirmation flag for the whole plan and one CourseTimeVO per meal slot,
 * each holding its time and dishes.
 */
package com.cyderen.saas.remote.org.dto;

import java.util.List;

public class CoursePlanVO {
    private Byte isConfirm;
    private List<CourseTimeVO> courseTimes;

    public Byte getIsConfirm() {
        return isConfirm;
    }

    public List<CourseTimeVO> getCourseTimes() {
        return courseTimes;
    }

    public void setIsConfirm(Byte isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setCourseTimes(List<CourseTimeVO> courseTimes) {
        this.courseTimes = courseTimes;
    }
}
