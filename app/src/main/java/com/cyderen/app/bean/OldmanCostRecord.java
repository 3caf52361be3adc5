/*
 * One recharge or cost entry of an elder's account (oldman_cost_record); type holds a CostType code.
 */
package com.cyderen.app.bean;

import java.util.Date;

/**
 * value and balance are independent fields: nothing here derives balance from value or checks its
 * sign.
 */
public class OldmanCostRecord {
	private Long id;
	private Long oldmanId;
	private Integer type;
	/**
	 * Amounts are Float, so they carry binary rounding; 0.1f, for example, is stored as about
	 * 0.100000001, not exactly one tenth.
	 */
	private Float value;
	private Float balance;
	private String costDesc;
	/**
	 * The createTime getter returns the stored Date, not a copy.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Float getValue() {
		return value;
	}

	public void setValue(Float value) {
		this.value = value;
	}

	public Float getBalance() {
		return balance;
	}

	public void setBalance(Float balance) {
		this.balance = balance;
	}

	public String getCostDesc() {
		return costDesc;
	}

	public void setCostDesc(String costDesc) {
		this.costDesc = costDesc;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
