/*
 * 照护服务 (nursing_service 表) 的实体。
 */
package com.cyderen.nersing.bean;

import java.math.BigDecimal;

/**
 * Numeric codes use mixed wrapper types: type and payMethod are Integer and status is Byte, so
 * comparisons must box to the matching type; Byte.valueOf((byte) 1).equals(1) is false because 1
 * boxes to an Integer.
 */
public class NersingService {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 服务类别
     */
    private Integer type;

    /**
     * 服务价格
     */
    private BigDecimal cost;

    /**
     * 费用类型，1:按月;2:按日;3:按次;4:按季;5:按年
     */
    private Integer payMethod;

    /**
     * 服务简介
     */
    private String serviceDesc;

    /**
     * 照护等级
     */
    private String applyType;

    /**
     * 机构ID
     */
    private Integer tenantId;

    /**
     * 服务开始时间
     */
    private String beginTime;

    /**
     * 服务结束时间
     */
    private String endTime;

    /**
     * 1：启用；0：停用
     */
    private Byte status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * cost is a BigDecimal, so compare prices with compareTo rather than equals, because equals
     * also compares scale: 10.0 and 10.00 are not equal under equals.
     */
    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    /**
     * payMethod is a raw Integer; values outside 1 to 5 are not rejected here, so code that maps
     * it to a billing period must handle unknown and null values.
     */
    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    /**
     * applyType is held as a String although the other code fields are numbers, so it must be
     * compared as text.
     */
    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * beginTime and endTime are plain strings, unlike the Date fields of the other beans, so no
     * format or ordering is checked when they are set.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * A null status is neither 1 nor 0, so code that tests it must check for null before unboxing.
     */
    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
