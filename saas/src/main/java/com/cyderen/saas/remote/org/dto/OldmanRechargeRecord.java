/*
 * Holds one recharge or consumption entry for an oldmanId within a tenant, with several fields
 * hidden from the Swagger docs. It stores one changed amount in value plus a type code.
 * getRechargeBalance and getRechargeDeposit split that single amount into a balance part and a
 * deposit part by comparing type with RechargeType, so at most one of them is non-zero for any
 * record.
 */
package com.cyderen.saas.remote.org.dto;

import com.cyderen.saas.enums.RechargeType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "")
public class OldmanRechargeRecord {
	@ApiModelProperty(hidden = true)
	private Long id;
	@ApiModelProperty(value = "1:押金;2:余额",hidden = true)
	private Integer type;
	@ApiModelProperty(value = "变动的值")
	private Float value;
	@ApiModelProperty(value = "余额",hidden = true)
	private Float balance;
	@ApiModelProperty(value = "押金",hidden = true)
	private Float deposit;
	@ApiModelProperty(hidden = true)
	private Date createTime;
	@ApiModelProperty(hidden = true)
	private String recorder;
	@ApiModelProperty(value = "备注")
	private String remark;
	
	@ApiModelProperty(value = "老者ID")
	private Long oldmanId;
	
	@ApiModelProperty(value = "充值方式/消费事项")
	private String costDesc;
	/**
	 * Per its Swagger description, 1 marks a recharge and 2 a consumption; the separate type field
	 * decides which wallet part value belongs to.
	 */
	@ApiModelProperty(value = "1:充值；2:消费；")
	private Integer costType;
	@ApiModelProperty(value = "租户ID")
	private Integer tenantId;

	/**
	 * Returns value only when type equals the RechargeType.BALANCE code, and 0 for a null type, a
	 * deposit entry or any other code. For example, type BALANCE with value 50.0 gives 50.0 here
	 * and 0.0 from getRechargeDeposit; a balance entry whose value is null returns null.
	 */
	public Float getRechargeBalance(){
		if(type == null){
			return 0.0f;
		}
		
		if(RechargeType.DEPOSIT.getType() == type){
			return 0.0f;
		}
		else if (RechargeType.BALANCE.getType() == type){
			return value;
		}
		return 0.0f;
	}
	
	/**
	 * Mirror of getRechargeBalance: value comes back only for the DEPOSIT code, so one record
	 * never adds to both totals.
	 */
	public Float getRechargeDeposit(){
		if(type == null){
			return 0.0f;
		}
		
		if(RechargeType.DEPOSIT.getType() == type){
			return value;
		}
		else if (RechargeType.BALANCE.getType() == type){
			return 0.0f;
		}
		return 0.0f;
	}
	
	public Long getId() {
		return id;
	}
	public Integer getType() {
		return type;
	}
	public Float getValue() {
		return value;
	}
	public Float getBalance() {
		return balance;
	}
	public Float getDeposit() {
		return deposit;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getRecorder() {
		return recorder;
	}
	public String getRemark() {
		return remark;
	}
	public Long getOldmanId() {
		return oldmanId;
	}
	
	public String getCostDesc() {
		return costDesc;
	}
	public Integer getCostType() {
		return costType;
	}
	public Integer getTenantId() {
		return tenantId;
	}
	public void setId(final Long id) {
		this.id = id;
	}
	public void setType(final Integer type) {
		this.type = type;
	}
	public void setValue(final Float value) {
		this.value = value;
	}
	public void setBalance(final Float balance) {
		this.balance = balance;
	}
	public void setDeposit(final Float deposit) {
		this.deposit = deposit;
	}
	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}
	public void setRecorder(final String recorder) {
		this.recorder = recorder;
	}
	public void setRemark(final String remark) {
		this.remark = remark;
	}
	public void setOldmanId(final Long oldmanId) {
		this.oldmanId = oldmanId;
	}
	public void setCostDesc(final String costDesc) {
		this.costDesc = costDesc;
	}
	public void setCostType(final Integer costType) {
		this.costType = costType;
	}
	public void setTenantId(final Integer tenantId) {
		this.tenantId = tenantId;
	}
	
	

}
