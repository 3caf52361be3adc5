/*
 * Carries one wallet recharge with separate deposit and balance amounts, a payment way code and a
 * remark. Both amounts are boxed Floats, so either may be left null, and nothing here replaces a
 * missing amount with zero.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModelProperty;

public class WalletRechargeDTO {
	@ApiModelProperty("押金")
	private Float deposit;
	@ApiModelProperty("余额")
	private Float balance;
	
	@ApiModelProperty(value = "付款方式")
	private Integer rechargeWay;
	@ApiModelProperty(value = "备注")
	private String remark;
	public Float getDeposit() {
		return deposit;
	}
	public Float getBalance() {
		return balance;
	}
	public Integer getRechargeWay() {
		return rechargeWay;
	}
	public String getRemark() {
		return remark;
	}
	public void setDeposit(final Float deposit) {
		this.deposit = deposit;
	}
	public void setBalance(final Float balance) {
		this.balance = balance;
	}
	public void setRechargeWay(final Integer rechargeWay) {
		this.rechargeWay = rechargeWay;
	}
	public void setRemark(final String remark) {
		this.remark = remark;
	}

}
