/*
 * Carries wallet totals for an organisation: deposit, recharge, consumption and balance. The
 * fields are primitive floats, so any total never set reads as 0 rather than null, and nothing
 * here derives balance from the other three.
 */
package com.cyderen.saas.remote.org.dto;

public class OrgWalletStatics {
	private float deposit;//押金
	private float recharge;//充值
	private float consumption;//消费
	private float balance;//结余
	public float getDeposit() {
		return deposit;
	}
	public float getRecharge() {
		return recharge;
	}
	public float getConsumption() {
		return consumption;
	}
	public float getBalance() {
		return balance;
	}
	public void setDeposit(final float deposit) {
		this.deposit = deposit;
	}
	public void setRecharge(final float recharge) {
		this.recharge = recharge;
	}
	public void setConsumption(final float consumption) {
		this.consumption = consumption;
	}
	public void setBalance(final float balance) {
		this.balance = balance;
	}
	
}
