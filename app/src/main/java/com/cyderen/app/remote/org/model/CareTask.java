/*
 * Holds one care task as paged back by CareTaskRemote: who the elder is and where, what care is
 * due and when, its status and an employee name. It has plain getters and setters for JSON
 * binding.
 */
package com.cyderen.app.remote.org.model;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one lets a JSON mapper create an
 * instance and fill it through the setters.
 */
public class CareTask {
    /** 主键 */
    private Long id;

    /** 老人名称 */
    private String oldmanName;

    /** 老人性别*/
    private String oldmanGender;

    /** 床号*/
    private String bedNo;

    /** 护理等级*/
    private String careLevel;

    /** 护理内容*/
    private String careContent;

    /** 执行时间*/
    private Date careTime;

    /** 状态*/
    private Byte status;

    /** 老人ID*/
    private Long oldmanId;

    /** 租户ID*/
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

    public String getCareLevel() {
        return careLevel;
    }

    public String getCareContent() {
        return careContent;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changing the returned object changes
     * this task.
     */
    public Date getCareTime() {
        return careTime;
    }

    /**
     * status is a boxed Byte and stays null when the reply omits it, so unboxing it to byte then
     * throws NullPointerException.
     */
    public Byte getStatus() {
        return status;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    /**
     * employeeName is kept as one string, and this class does no splitting of it.
     */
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

    public void setCareLevel(String careLevel) {
        this.careLevel = careLevel;
    }

    public void setCareContent(String careContent) {
        this.careContent = careContent;
    }

    public void setCareTime(Date careTime) {
        this.careTime = careTime;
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
