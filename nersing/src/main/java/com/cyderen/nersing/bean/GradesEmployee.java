/*
 * 排班表的一行: 某天某班次某区域由哪个护工值班 (region_grades 关联 grades/employee/region)。
 */
package com.cyderen.nersing.bean;

import java.util.Date;

/**
 * Flat row that pairs each id with its display text: gradesId with gradesName, employeeId with
 * employeeName, regionId with regionName. The setters do not keep a pair consistent, so code that
 * changes an id must also set the matching name.
 */
public class GradesEmployee {

    /**
     * 排班ID
     */
    private Long id;

    /**
     * 日期
     */
    private Date day;

    /**
     * 班次ID
     */
    private Long gradesId;

    /**
     * 班次名称
     */
    private String gradesName;

    /**
     * 护工ID
     */
    private Long employeeId;

    /**
     * 护工姓名
     */
    private String employeeName;

    /**
     * 区域ID
     */
    private Long regionId;

    /**
     * 区域名称
     */
    private String regionName;

    /**
     * 排班状态
     */
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * day is a java.util.Date, which is mutable, and the getter hands out the stored reference, so
     * a caller that changes the returned Date changes this row too.
     */
    public Date getDay() {
        return day;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public Long getGradesId() {
        return gradesId;
    }

    public void setGradesId(Long gradesId) {
        this.gradesId = gradesId;
    }

    public String getGradesName() {
        return gradesName;
    }

    public void setGradesName(String gradesName) {
        this.gradesName = gradesName;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * status is a bare Integer with no values defined in this class, and it stays null until set,
     * so unboxing it to int can throw NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
