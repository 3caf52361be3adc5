/*
 * Holds one record that links a region, a grades id, a day and an employee, as a mutable
 * serializable bean. Setters store and getters return each field unchanged, and every field is a
 * wrapper or reference that starts null. The class can be serialized because every field type is
 * Serializable: Long, Integer, Byte, String and Date all are.
 */
package com.cyderen.nersing.bean;

import java.io.Serializable;
import java.util.Date;

public class RegionGrades implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class. Without it the JVM computes one from the class shape, and any change
     * to the members breaks deserialization of old data.
     */
    private static final long serialVersionUID = 5899043098312046614L;
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 区域ID
     */
    private Long regionId;

    /**
     * 区域班次ID
     */
    private Long gradesId;

    /**
     * 班次的日期
     */
    private Date day;

    /**
     * 员工ID
     */
    private Long employeeId;

    /**
     * 是否已完成
     */
    private Byte hasFinished;

    /**
     * 备注
     */
    private String remark;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 领取时间
     */
    private Date getTime;

    /**
     * 交班时间
     */
    private Date handOverTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建者
     */
    private Integer createBy;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新者
     */
    private Integer updateBy;

    /**
     * 班次顺序
     */
    private Integer gradesOrder;

    public Long getId() {
        return id;
    }

    public Long getRegionId() {
        return regionId;
    }

    public Long getGradesId() {
        return gradesId;
    }

    /**
     * day is a full Date that this class does not cut down to the date alone, so two records for
     * the same calendar day can hold different Date values.
     */
    public Date getDay() {
        return day;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    /**
     * hasFinished is a nullable Byte and status a nullable Integer; both return null when unset,
     * and unboxing them in that state throws NullPointerException.
     */
    public Byte getHasFinished() {
        return hasFinished;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Because the field is named getTime, its getter is getGetTime, and bean introspection names
     * the property getTime, not time.
     */
    public Date getGetTime() {
        return getTime;
    }

    public Date getHandOverTime() {
        return handOverTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateBy() {
        return updateBy;
    }

    public Integer getGradesOrder() {
        return gradesOrder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public void setGradesId(Long gradesId) {
        this.gradesId = gradesId;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setHasFinished(Byte hasFinished) {
        this.hasFinished = hasFinished;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setGetTime(Date getTime) {
        this.getTime = getTime;
    }

    public void setHandOverTime(Date handOverTime) {
        this.handOverTime = handOverTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }

    public void setGradesOrder(Integer gradesOrder) {
        this.gradesOrder = gradesOrder;
    }
}
