/*
 * Plain data holder that gathers, for one oldman record, money totals (recharge, consumption,
 * balance, deposit), a recharge count, personal and contact details, stay dates and a bed number.
 * It exposes them only through getters and setters, with no logic between them. Every field is a
 * boxed type, so an unset value is null, and unboxing it into a primitive throws
 * NullPointerException.
 */
package com.cyderen.saas.bean;

import java.util.Date;

public class OldmanCostSummaryView {

	/**
	 * Monetary amounts are Float, so sums built from them carry binary rounding: adding 0.1f ten
	 * times gives about 1.0000001 rather than exactly 1.
	 */
	private Float totalRecharge;
	
	private Float totalConsumption;
	
	private Integer rechargeCount;
	
	private Float balance;
	
	private Integer tenantId;
	
	private String oldmanName;
	
	private String phone;
	
	private String identificationNo;

	/**
	 * Both stay dates are mutable java.util.Date objects held by reference; the getter returns the
	 * same object, so changing it alters this view.
	 */
	private Date checkInTime;

	private Date checkOutTime;

	private Long oldmanId;

	private Float deposit;
	
	/**
	 * nersingType, signType and gender are numeric codes stored exactly as given; this class maps
	 * none of them to a meaning and checks no range.
	 */
	private Integer nersingType;

	private Integer signType;
	
	private Integer gender;
	
	private String bedNo;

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
