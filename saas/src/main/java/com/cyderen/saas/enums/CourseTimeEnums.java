/*
 * Meal-time codes, with a check for whether an int is one of them.
 */
package com.cyderen.saas.enums;

public enum CourseTimeEnums {

    BREAKFAST(0),
    LUNCH(1),
    DINNER(3);

    private int type;

    CourseTimeEnums(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    /**
     * Linear scan over all values; the codes are 0, 1 and 3, so valid(2) returns false.
     */
    public static boolean valid(int s) {
        CourseTimeEnums[] types = CourseTimeEnums.values();

        for (CourseTimeEnums type: types) {
            if (type.getType() == s) {
                return true;
            }
        }

        return false;
    }
}
