/*
 * Holds an elder's recharge and spending totals as a mutable bean; numeric fields pass through
 * unchanged, while the name and phone setters trim surrounding whitespace.
 */
package com.cyderen.app.bean;

public class OldmanCostSummary {
	private Long oldmanId;

	/** 总充值 */
	private Float totalRecharge;

	/** 总消费 */
	private Float totalConsumption;

	/** 充值次数 */
	private Integer rechargeCount;

	/** 余额 */
	private Float balance;

	/** 机构ID */
	private Integer tenantId;

	/** 老者姓名 */
	private String oldmanName;

	private String phone;

	public Long getOldmanId() {
		return oldmanId;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public Float getTotalRecharge() {
		return totalRecharge;
	}

	public void setTotalRecharge(Float totalRecharge) {
		this.totalRecharge = totalRecharge;
	}

	public Float getTotalConsumption() {
		return totalConsumption;
	}

	public void setTotalConsumption(Float totalConsumption) {
		this.totalConsumption = totalConsumption;
	}

	public Integer getRechargeCount() {
		return rechargeCount;
	}

	public void setRechargeCount(Integer rechargeCount) {
		this.rechargeCount = rechargeCount;
	}

	public Float getBalance() {
		return balance;
	}

	/**
	 * balance is stored as given rather than computed as totalRecharge minus totalConsumption, so
	 * the three values agree only if the caller sets them that way.
	 */
	public void setBalance(Float balance) {
		this.balance = balance;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public String getOldmanName() {
		return oldmanName;
	}

	/**
	 * Trims leading and trailing whitespace and keeps null as null, so "  Ada " is stored as
	 * "Ada", and the getter returns the trimmed form.
	 */
	public void setOldmanName(String oldmanName) {
		this.oldmanName = oldmanName == null ? null : oldmanName.trim();
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * Uses the same trimming as the name setter: null stays null and surrounding spaces are
	 * dropped before the value is stored.
	 */
	public void setPhone(String phone) {
		this.phone = phone == null ? null : phone.trim();
	}
}
