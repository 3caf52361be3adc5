/*
 * Describes one service charge or refund: the service, the amount in cost, codes for fee type and
 * payment way, a remark, a bill type and the period charged. The period dates carry Jackson
 * formats, so in JSON they appear as day-only text, not timestamps.
 */
package com.cyderen.saas.remote.org.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("服务费用的对象模型")
public class ServiceCostModel {
	@ApiModelProperty("服务ID")
	private Long serviceId;
	@ApiModelProperty("服务名称")
	private String serviceName;
	@ApiModelProperty("费用类型")
	private Integer payMethod;
	@ApiModelProperty("缴费金额")
	private Float cost;
	@ApiModelProperty("付款方式")
	private Integer rechargeWay;
	@ApiModelProperty("备注")
	private String remark;
	/**
	 * Per its Swagger description, 1 means a payment and 2 a refund; cost is kept as given, with
	 * no sign change here.
	 */
	@ApiModelProperty("账单类型,1:缴费；2:退款")
	private Integer billType;
	
	/**
	 * Jackson writes and reads this date as yyyy/MM/dd in GMT+8, so any time of day is dropped on
	 * output and an incoming value becomes midnight of that day in GMT+8.
	 */
	@JsonFormat(pattern="yyyy/MM/dd",timezone="GMT+8")	    
    private Date beginDate;
	@JsonFormat(pattern="yyyy/MM/dd",timezone="GMT+8")
    private Date endDate;
	
	public Long getServiceId() {
		return serviceId;
	}
	public String getServiceName() {
		return serviceName;
	}
	public Integer getPayMethod() {
		return payMethod;
	}
	public Float getCost() {
		return cost;
	}
	public Integer getRechargeWay() {
		return rechargeWay;
	}
	public String getRemark() {
		return remark;
	}
	public Integer getBillType() {
		return billType;
	}
	
	public Date getBeginDate() {
		return beginDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setServiceId(final Long serviceId) {
		this.serviceId = serviceId;
	}
	public void setServiceName(final String serviceName) {
		this.serviceName = serviceName;
	}
	public void setPayMethod(final Integer payMethod) {
		this.payMethod = payMethod;
	}
	public void setCost(final Float cost) {
		this.cost = cost;
	}
	public void setRechargeWay(final Integer rechargeWay) {
		this.rechargeWay = rechargeWay;
	}
	public void setRemark(final String remark) {
		this.remark = remark;
	}
	public void setBillType(final Integer billType) {
		this.billType = billType;
	}
	
	public void setBeginDate(final Date beginDate) {
		this.beginDate = beginDate;
	}
	public void setEndDate(final Date endDate) {
		this.endDate = endDate;
	}
	
	
}
