/*
 * Model for a billable care service offered by a tenant: name, category, price, billing period,
 * care level, daily time window, refund-on-leave flag and enable status, plus audit fields. The
 * codes described in the Swagger text are stored as raw numbers and strings with no checks, so
 * callers decide what the values mean and whether they are valid. Fields marked hidden only
 * disappear from the API docs; Jackson still binds them from request JSON.
 */
package com.cyderen.saas.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel("照护服务的对象模型")
public class NursingService {

    private Long id;
    @ApiModelProperty("服务名称")
    private String serviceName;
    @ApiModelProperty("服务类别")
    private Integer type;
    /**
     * BigDecimal keeps the price exact in decimal, so sums avoid binary floating-point rounding;
     * compare prices with compareTo, because equals also compares scale, so 10.0 and 10.00 are not
     * equal.
     */
    @ApiModelProperty("服务价格")
    private BigDecimal cost;
    /**
     * Billing period as a code from 1 to 5 per the Swagger text; an out-of-range value is still
     * stored.
     */
    @ApiModelProperty("费用类型，1:按月;2:按日;3:按次;4:按季;5:按年")
    private Integer payMethod;
    @ApiModelProperty(hidden = true)
    private Integer empExtract;
    @ApiModelProperty("服务简介")
    private String serviceDesc;
    /**
     * Care level is held as a String, not as a numeric code like type.
     */
    @ApiModelProperty("照护等级")
    private String applyType;
    /**
     * Byte flag, 1 for yes and 0 for no; null is possible and is not the same as 0.
     */
    @ApiModelProperty("请假退费，1:是;0:否")
    private Byte isPayOnVacation;
    @ApiModelProperty(hidden = true)
    private Integer tenantId;
    /**
     * Held as free text with no parsing, so comparing two times is left to callers, and nothing
     * checks that the begin time precedes the end time.
     */
    @ApiModelProperty("服务开始时间，格式如hh:ss")
    private String beginTime;
    @ApiModelProperty("服务结束时间，格式如hh:ss")
    private String endTime;
    @ApiModelProperty("1：启用；0：停用")
    private Byte status;
    /**
     * Carries no annotation, so it shows in the Swagger model without a description; its meaning
     * beside status is not defined here.
     */
    private Byte switchStatus;

    @ApiModelProperty(hidden = true)
    private Date createTime;
    @ApiModelProperty(hidden = true)
    private Integer createBy;
    @ApiModelProperty(hidden = true)
    private Date updateTime;
    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    public Long getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Integer getType() {
        return type;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public Integer getEmpExtract() {
        return empExtract;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getApplyType() {
        return applyType;
    }

    public Byte getIsPayOnVacation() {
        return isPayOnVacation;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getSwitchStatus() {
        return switchStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateBy() {
        return updateBy;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setCost(final BigDecimal cost) {
        this.cost = cost;
    }

    public void setPayMethod(final Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setEmpExtract(final Integer empExtract) {
        this.empExtract = empExtract;
    }

    public void setServiceDesc(final String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setApplyType(final String applyType) {
        this.applyType = applyType;
    }

    public void setIsPayOnVacation(final Byte isPayOnVacation) {
        this.isPayOnVacation = isPayOnVacation;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setBeginTime(final String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setStatus(final Byte status) {
        this.status = status;
    }

    public void setSwitchStatus(final Byte switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(final Integer createBy) {
        this.createBy = createBy;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(final Integer updateBy) {
        this.updateBy = updateBy;
    }
}
