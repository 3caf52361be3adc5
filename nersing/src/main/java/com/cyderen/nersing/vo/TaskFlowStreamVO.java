/*
 * Groups GradeTaskFlowVO tasks under one hour value.
 */
package com.cyderen.nersing.vo;

import java.util.List;

/**
 * 任务列表
 */
public class TaskFlowStreamVO {

    /**
     * A primitive int, so an hour that was never set reads 0.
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
