/*
 * Holds one course task as paged back by CourseTaskRemote: the elder and bed, meal type, course
 * name, send time and day, status and an employee name. It has plain accessors for JSON binding.
 */
package com.cyderen.app.remote.org.model;

import java.util.Date;

/**
 * Like CareTask, it has only the implicit no-argument constructor, which lets a JSON mapper build
 * it before calling the setters.
 */
public class CourseTask {
    /** 主键 */
    private Long id;

    private String oldmanName;

    private String oldmanGender;
    private String bedNo;
    /**
     * mealType is a numeric code of the same type as the mealType filter in CourseTaskRemote. No
     * text label for it is kept here.
     */
    private Byte mealType;

    private String coursesName;

    /**
     * sendTime and day are both full Date values. The day filter sent to the service is a string,
     * but day here comes back as a Date.
     */
    private Date sendTime;
    private Date day;

    /**
     * status, mealType and the ids are boxed, so they read as null when the reply leaves them out.
     */
    private Byte status;
    private Long oldmanId;
    private Integer tenantId;

    /**
     * 拆分的员工名称
     */
    private String employeeName;

    public Long getId() {
        return id;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public String getOldmanGender() {
        return oldmanGender;
    }

    public String getBedNo() {
        return bedNo;
    }

    public Byte getMealType() {
        return mealType;
    }

    public String getCoursesName() {
        return coursesName;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public Date getDay() {
        return day;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setOldmanGender(String oldmanGender) {
        this.oldmanGender = oldmanGender;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setMealType(Byte mealType) {
        this.mealType = mealType;
    }

    public void setCoursesName(String coursesName) {
        this.coursesName = coursesName;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
