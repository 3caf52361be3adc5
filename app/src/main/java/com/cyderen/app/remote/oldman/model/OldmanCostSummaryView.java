/*
 * Carries an elder's wallet totals together with check-in details, as returned by
 * WalletRemote.summary. Every field is a boxed type, so any value absent from the response stays
 * null. newNoBalanceInstance supplies a fallback whose only set value is a zero balance.
 */
package com.cyderen.app.remote.oldman.model;

import java.util.Date;

//钱包摘要
public class OldmanCostSummaryView {

    //总金额
    private Float totalRecharge;
    //总消费
    private Float totalConsumption;
    //充值次数
    private Integer rechargeCount;
    //余额
    private Float balance;

    /**
     * Tenant the elder belongs to, the same id WalletRemote puts in its path.
     */
    private Integer tenantId;
    //老人姓名
    private String oldmanName;
    //联系电话
    private String phone;

    /**
     * Stored as a String, so leading zeros and non-digit characters survive.
     */
    private String identificationNo;

    /**
     * The getters hand back the stored Date objects, and Date is mutable, so changing a returned
     * date changes this view.
     */
    private Date checkInTime;
    private Date checkOutTime;


    /**
     * Elder this summary describes, matching the oldmanId path variable of the summary call.
     */
    private Long oldmanId;
    //押金
    private Float deposit;
    //护理等级
    private Integer nersingType;
    //入住类型
    private Integer signType;

    /**
     * Integer code; this class defines no mapping from codes to meanings.
     */
    private Integer gender;
    //床位编号
    private String bedNo;

    /**
     * Every field except balance stays null, so totalRecharge, totalConsumption and rechargeCount
     * still read as null, not zero, and callers must check them before doing arithmetic.
     */
    public static OldmanCostSummaryView newNoBalanceInstance(){
        OldmanCostSummaryView instance = new OldmanCostSummaryView();
        instance.setBalance(0.0f);
        return instance;
    }

    public Float getTotalRecharge() {
        return totalRecharge;
    }

    public Float getTotalConsumption() {
        return totalConsumption;
    }

    public Integer getRechargeCount() {
        return rechargeCount;
    }

    public Float getBalance() {
        return balance;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public Date getCheckInTime() {
        return checkInTime;
    }

    public Date getCheckOutTime() {
        return checkOutTime;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Float getDeposit() {
        return deposit;
    }

    /**
     * The accessor pair follows the field's spelling, so bean-based JSON binding uses the property
     * name nersingType; renaming it changes the expected key.
     */
    public Integer getNersingType() {
        return nersingType;
    }

    public Integer getSignType() {
        return signType;
    }

    public Integer getGender() {
        return gender;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setTotalRecharge(Float totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    public void setTotalConsumption(Float totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public void setRechargeCount(Integer rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public void setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(Date checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public void setNersingType(Integer nersingType) {
        this.nersingType = nersingType;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }
}
