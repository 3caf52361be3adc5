/*
 * Flat record for one billing entry: who it concerns (ID, name, gender, bed number), what was
 * charged (cost name, type, amount, recharge way, status, time), the balance and deposit figures,
 * and an optional period from beginDate to endDate. Getters and setters pass values straight
 * through, so any relation between amount, balance and deposit is worked out outside this class.
 */
package com.cyderen.saas.bean;

import java.util.Date;

/**
 * No JSON or Swagger annotations appear here, so the Date fields are written in whatever format
 * the serializer is configured with globally, and this class does nothing to suppress null fields.
 */
public class Bill {
    private Long id;
    private Long oldmanId;
    private String oldmanName;
    private String gender;
    /**
     * type is a numeric code while signType and costType are strings; the meaning of each value is
     * not defined in this class.
     */
    private Integer type;
    private String signType;
    private String bedNo;
    private String costName;
    private String costType;
    private Float costMoney;
    private String rechargeWay;
    private Byte status;
    private Date costTime;
    private Date createTime;
    private String remark;
    /**
     * balance and deposit sit beside costMoney with no link in code: setCostMoney(100f) leaves
     * balance and deposit unchanged.
     */
    private Float balance;
    private Float deposit;
    /**
     * beginDate and endDate are not checked against each other, so an end before the begin is
     * stored as given.
     */
    private Date beginDate;
    private Date endDate;

    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public String getGender() {
        return gender;
    }

    public Integer getType() {
        return type;
    }

    public String getSignType() {
        return signType;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getCostName() {
        return costName;
    }

    public String getCostType() {
        return costType;
    }

    public Float getCostMoney() {
        return costMoney;
    }

    public String getRechargeWay() {
        return rechargeWay;
    }

    public Byte getStatus() {
        return status;
    }

    public Date getCostTime() {
        return costTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public Float getBalance() {
        return balance;
    }

    public Float getDeposit() {
        return deposit;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public void setCostMoney(Float costMoney) {
        this.costMoney = costMoney;
    }

    public void setRechargeWay(String rechargeWay) {
        this.rechargeWay = rechargeWay;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setCostTime(Date costTime) {
        this.costTime = costTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
