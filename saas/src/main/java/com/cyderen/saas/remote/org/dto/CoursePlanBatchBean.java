/*
 * Batch form of CoursePlan: one meal type on one day with many dish ids, so a single request can
 * assign several dishes at once. The same date-only GMT+8 format applies to the day.
 */
package com.cyderen.saas.remote.org.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class CoursePlanBatchBean {
    @ApiModelProperty("餐次类型：早餐 1;中餐 2；晚餐 3")
    private Integer mealType;                               //早中晚餐
    @ApiModelProperty("日期：yyyy/MM/dd")
    @JsonFormat(pattern = "yyyy/MM/dd", timezone="GMT+8")
    private Date day;                               // 吃饭的日期
    /**
     * The same meal and day apply to every id in the list; an empty or null list names no dishes.
     */
    @ApiModelProperty("菜品ID")
    private List<Long> courseIds;

    public Integer getMealType() {
        return mealType;
    }

    public Date getDay() {
        return day;
    }

    public List<Long> getCourseIds() {
        return courseIds;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public void setCourseIds(List<Long> courseIds) {
        this.courseIds = courseIds;
    }
}
