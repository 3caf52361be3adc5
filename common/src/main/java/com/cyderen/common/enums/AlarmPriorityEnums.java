/*
 * Holds alarm priority levels as ints, 1 to 4 plus 99, read through getPriority.
 */
package com.cyderen.common.enums;

/**
 * alarm 报警 优先级
 * 优先级排序  PRIORITY_1，PRIORITY_2，PRIORITY_3，PRIORITY_4 , PRIORITY_99
 */
public enum AlarmPriorityEnums {
    PRIORITY_1(1),PRIORITY_2(2),PRIORITY_3(3),PRIORITY_4(4),PRIORITY_99(99);
    private int priority;
    AlarmPriorityEnums(int priority){
        this.priority = priority;
    }
    public int getPriority() {
        return priority;
    }
}
