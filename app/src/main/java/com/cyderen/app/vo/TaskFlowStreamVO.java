/*
 * Groups the task-flow entries that fall under one hour value.
 */
package com.cyderen.app.vo;

import java.util.List;

public class TaskFlowStreamVO {
    /**
     * Starts at 0, and taskList starts as null until a setter is called.
     */
    private int hour;

    private List<GradeTaskFlowVO> taskList;

    public int getHour() {
        return hour;
    }

    public List<GradeTaskFlowVO> getTaskList() {
        return taskList;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setTaskList(List<GradeTaskFlowVO> taskList) {
        this.taskList = taskList;
    }
}
