/*
 * Records one planned dose from a doctor's advice. It holds the elder and bed, the drug and
 * physician, the coded condition, method and amount, the planned and actual times, and the
 * execution status. It is the base of DrugsUseRecordExt, the row type that DrugsRemote.records
 * pages back, and its status is what the status filter of records matches.
 */
package com.cyderen.app.remote.org.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so every field of a new instance starts as
 * null.
 */
public class DrugsUseRecord {
    /** 主键*/
    private Long id;

    /** 老人名称*/
    private String oldmanName;

    /** 床号*/
    private String bedNo;

    /** 医嘱类型*/
    private Integer type;

    /** 药品名称*/
    private String drugsName;

    /** 负责医生*/
    private String physician;

    /** 使用条件*/
    private Integer useCondition;

    /** 用法*/
    private Integer useMethod;

    /** 用量*/
    private Integer useAmount;

    /** 计划时间*/
    private Date planTime;

    /** 实际执行时间*/
    private Date realTime;

    /** 记录创建时间*/
    private Date createTime;

    /** 租户ID*/
    @ApiModelProperty(hidden = true)
    private Integer tenantId;
    /**
     *  执行状态
     */
    private Byte status;


    public Long getId() {
        return id;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public String getBedNo() {
        return bedNo;
    }

    public Integer getType() {
        return type;
    }

    public String getDrugsName() {
        return drugsName;
    }

    public String getPhysician() {
        return physician;
    }

    public Integer getUseCondition() {
        return useCondition;
    }

    public Integer getUseMethod() {
        return useMethod;
    }

    /**
     * useAmount is a bare Integer, and this class has no unit field. A unit appears only as text
     * in DrugsUseRecordExt.
     */
    public Integer getUseAmount() {
        return useAmount;
    }

    public Date getPlanTime() {
        return planTime;
    }

    /**
     * Returns the stored Date object, not a copy.
     */
    public Date getRealTime() {
        return realTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    /**
     * status is a boxed Byte and is null when not set, so compare it with equals or check for null
     * before unboxing.
     */
    public Byte getStatus() {
        return status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setDrugsName(String drugsName) {
        this.drugsName = drugsName;
    }

    public void setPhysician(String physician) {
        this.physician = physician;
    }

    public void setUseCondition(Integer useCondition) {
        this.useCondition = useCondition;
    }

    public void setUseMethod(Integer useMethod) {
        this.useMethod = useMethod;
    }

    public void setUseAmount(Integer useAmount) {
        this.useAmount = useAmount;
    }

    public void setPlanTime(Date planTime) {
        this.planTime = planTime;
    }

    public void setRealTime(Date realTime) {
        this.realTime = realTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
