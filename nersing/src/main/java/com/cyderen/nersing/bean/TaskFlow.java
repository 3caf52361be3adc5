/*
 * 任务流 (task_flow 表) 的实体: 某排班中某老者的一项服务(1)或用药(2)任务。
 */
package com.cyderen.nersing.bean;

import java.util.Date;

/**
 * regionGradeId refers to a schedule entry, the same kind of id GradesEmployee.id holds, and
 * oldmanId refers to an Oldman; nothing in this bean checks that either exists.
 */
public class TaskFlow {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 机构ID
     */
    private Integer tenantId;

    /**
     * 排班ID
     */
    private Long regionGradeId;

    /**
     * 老者ID
     */
    private Long oldmanId;

    /**
     * 任务类型，1：服务；2：用药
     */
    private Integer type;

    /**
     * 任务时间
     */
    private Date taskTime;

    /**
     * 任务内容
     */
    private String content;

    /**
     * 是否完成，0：未完成；1：已完成
     */
    private Byte hasFinished;

    /**
     * 是否由上一班次移交，0：否；1：是
     */
    private Byte isReceive;

    /**
     * 完成人ID
     */
    private Long finishEmpId;

    /**
     * 完成时间
     */
    private Date finishTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建时间
     */
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getRegionGradeId() {
        return regionGradeId;
    }

    public void setRegionGradeId(Long regionGradeId) {
        this.regionGradeId = regionGradeId;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    /**
     * The task type codes 1 and 2 are this table's own and are not checked here; a null type stays
     * null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * taskTime, finishTime and createTime are separate mutable Dates returned by reference, and no
     * setter orders them against each other.
     */
    public Date getTaskTime() {
        return taskTime;
    }

    public void setTaskTime(Date taskTime) {
        this.taskTime = taskTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * hasFinished and isReceive are Byte flags holding 0 or 1 by their field comments; null means
     * unset, and unboxing it to a primitive throws NullPointerException.
     */
    public Byte getHasFinished() {
        return hasFinished;
    }

    public void setHasFinished(Byte hasFinished) {
        this.hasFinished = hasFinished;
    }

    public Byte getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Byte isReceive) {
        this.isReceive = isReceive;
    }

    /**
     * Setting hasFinished to 1 does not fill finishEmpId or finishTime, so code that completes a
     * task must set all three itself.
     */
    public Long getFinishEmpId() {
        return finishEmpId;
    }

    public void setFinishEmpId(Long finishEmpId) {
        this.finishEmpId = finishEmpId;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
