/*
 * One dish assigned to one meal on one day for a tenant. The meal type code follows
 * CourseTimeEnums (1 breakfast, 2 lunch, 3 dinner), but this class does not enforce it; callers
 * can check with CourseTimeEnums.valid. The day is a Date written as a date-only string in GMT+8,
 * so the zone decides which calendar day appears.
 */
package com.cyderen.saas.remote.org.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("餐次计划的对象模型")
public class CoursePlan {
    @ApiModelProperty(hidden = true)
    private Long id;
    @ApiModelProperty("餐次类型：早餐 1;中餐 2；晚餐 3")
    private Integer mealType;                               //早中晚餐
    /**
     * The time of day is dropped on output and the date is taken in GMT+8; for example, 18:00 UTC
     * is written as the following day.
     */
    @ApiModelProperty("日期：yyyy/MM/dd")
    @JsonFormat(pattern = "yyyy/MM/dd", timezone="GMT+8")
    private Date day;                               // 吃饭的日期
    @ApiModelProperty("菜品ID")
    private Long courseId;
    @ApiModelProperty(value = "菜品名称", hidden = true)
    private String courseName;
    /**
     * Confirmation flag as a Byte; its values are not defined in this class, and CoursePlanVO
     * carries a flag of the same type for a whole plan.
     */
    @ApiModelProperty(value = "是否已被确认", hidden = true)
    private Byte isConfirm;
    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    public Long getId() {
        return id;
    }

    public Integer getMealType() {
        return mealType;
    }

    public Date getDay() {
        return day;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Byte getIsConfirm() {
        return isConfirm;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setIsConfirm(Byte isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }
}
