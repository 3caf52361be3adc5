/*
 * A trial application from the website: the institution's name, contact and phone, whether it has
 * been contacted (ApplyConnectStatusEnum) and entered as a tenant (ApplyEnterStatusEnum), by whom
 * and when.
 */
package com.cyderen.admin.mapper;

import java.util.Date;

public class ApplyCustomer {

    private Integer id;

    private String name;

    private String contact;

    private String phone;

    /**
     * Short code that is read against ApplyConnectStatusEnum; the class accepts any value,
     * including null.
     */
    private Short connectStatus;

    /**
     * Short code for ApplyEnterStatusEnum, kept apart from connectStatus, so the two can be set in
     * either order.
     */
    private Short enterStatus;

    /**
     * Held as a plain String; the class does not link it to any account record.
     */
    private String operator;

    private Date operateTime;

    private Date applyTime;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public Short getConnectStatus() {
        return connectStatus;
    }

    public Short getEnterStatus() {
        return enterStatus;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Returns the held Date itself, so a caller that changes it also changes this record.
     */
    public Date getOperateTime() {
        return operateTime;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setConnectStatus(Short connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setEnterStatus(Short enterStatus) {
        this.enterStatus = enterStatus;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through here.
     */
    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }
}
