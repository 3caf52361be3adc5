/*
 * Three counters grouped for one response: health items, nursing items and tasks to do.
 */
package com.cyderen.nersing.vo;

public class IndexStatisticsVO {

    /**
     * Boxed Integers, so a count that was never set reads null, which is not the same as 0.
     */
    private Integer toHealthCount;
    private Integer toNersingCount;
    private Integer taskToDoCount;

    public Integer getToHealthCount() {
        return toHealthCount;
    }

    public Integer getToNersingCount() {
        return toNersingCount;
    }

    public Integer getTaskToDoCount() {
        return taskToDoCount;
    }

    public void setToHealthCount(Integer toHealthCount) {
        this.toHealthCount = toHealthCount;
    }

    public void setToNersingCount(Integer toNersingCount) {
        this.toNersingCount = toNersingCount;
    }

    public void setTaskToDoCount(Integer taskToDoCount) {
        this.taskToDoCount = taskToDoCount;
    }
}
