/*
 * One meal slot in a plan view: its time string, its meal type code and the dishes planned for it.
 * Instances come only from the static factories, which tie the meal type to the CourseTimeEnums
 * codes.
 */
package com.cyderen.saas.remote.org.dto;

import java.util.List;

public class CourseTimeVO {
    private String time;
    private Integer mealType;
    private List<CoursePlan> plans;

    /**
     * Private so that callers go through the factories and every instance starts with a time and a
     * meal type.
     */
    private CourseTimeVO(){
    }

    /**
     * Sets only the time and the meal type; plans stay null until setPlans is called, so readers
     * must allow for a null list.
     */
    public static CourseTimeVO newInstance(String time, Integer mealType){
        CourseTimeVO vo = new CourseTimeVO();
        vo.setTime(time);
        vo.setMealType(mealType);
        return vo;
    }

    /**
     * Pins mealType to BREAKFAST's code, 1; the lunch and dinner factories below give 2 and 3 the
     * same way.
     */
    public static CourseTimeVO newBreakfastInstance(String time){
        return newInstance(time, CourseTimeEnums.BREAKFAST.getType());
    }

    public static CourseTimeVO newLunchInstance(String time){
        return newInstance(time, CourseTimeEnums.LUNCH.getType());
    }

    public static CourseTimeVO newDinnerInstance(String time){
        return newInstance(time, CourseTimeEnums.DINNER.getType());
    }

    public String getTime() {
        return time;
    }

    public Integer getMealType() {
        return mealType;
    }

    public List<CoursePlan> getPlans() {
        return plans;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public void setPlans(List<CoursePlan> plans) {
        this.plans = plans;
    }
}
