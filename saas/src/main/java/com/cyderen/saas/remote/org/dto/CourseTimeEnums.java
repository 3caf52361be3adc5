/*
 * Meal type codes used by CoursePlan and CourseTimeVO, mapping each meal to a fixed integer so
 * that requests can be checked against them.
 */
package com.cyderen.saas.remote.org.dto;

public enum CourseTimeEnums {
    BREAKFAST(1),
    LUNCH(2),
    DINNER(3);

    private int type;
    CourseTimeEnums(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans every constant in a linear pass; for example, valid(2) matches LUNCH and returns true,
     * while valid(0) or valid(4) returns false.
     */
    public static boolean valid(int s){
        CourseTimeEnums[] types = CourseTimeEnums.values();
        for(CourseTimeEnums type: types) {
            if(type.getType() == s) {
                return true;
            }
        }
        return false;
    }
}
