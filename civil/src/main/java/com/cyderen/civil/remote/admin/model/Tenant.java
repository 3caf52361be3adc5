/*
 * Data holder for one tenant record: name, address, contacts, status, audit fields, contract
 * period, size and device counts, region, and operator details. Swagger annotations describe the
 * fields in the API docs, and Jackson's JsonIgnore keeps createBy out of JSON. The class itself
 * has only accessors and holds no logic.
 */
package com.cyderen.civil.remote.admin.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class Tenant {
    /**
     * Integer id, the same type as OldmanItem's tenantId, so tenant rows and person rows can be
     * matched on it.
     */
    private Integer id;

    /**
     * required = true on these properties only marks them as required in the generated API docs;
     * nothing in this class rejects a null name, address or principal name.
     */
    @ApiModelProperty(value = "机构名称", required = true)
    private String name;

    @ApiModelProperty(value = "机构地址", required = true)
    private String address;

    /**
     * phone carries no annotation, so the docs list it without a description.
     */
    private String phone;

    @ApiModelProperty(value = "负责人姓名", required = true)
    private String principalName;

    @ApiModelProperty(value = "负责人电话", required = false)
    private String principalPhone;

    /**
     * status is a Short; the tenant list endpoint documents 1 as started and 2 as stopped for the
     * filter of the same name.
     */
    private Short status;

    /**
     * The Date fields are written with the full java.util name even though Date is imported; both
     * name the same type.
     */
    private java.util.Date signTime;

    private java.util.Date createTime;

    /**
     * JsonIgnore on the field makes Jackson drop createBy both when writing and when reading JSON.
     * It therefore stays null on objects built from a JSON body and never appears in JSON output.
     */
    @JsonIgnore
    private Integer createBy;

    private java.util.Date updateTime;

    private Integer updateBy;

    private Short deleteStatus;

    /**
     * The contract period is two separate dates, and nothing here checks that the begin date comes
     * before the end date.
     */
    @ApiModelProperty(value = "合同生效开始日期", required = false)
    private java.util.Date availableBeginDate;

    @ApiModelProperty(value = "合同生效结束日期", required = false)
    private java.util.Date availableEndDate;

    @ApiModelProperty(value = "机构规模", required = false)
    private String scale;

    @ApiModelProperty(value = "机构占地面积", required = false)
    private String areaCovered;

    /**
     * contracts stays a single string; splitting it on the comma is left to whoever reads it.
     */
    @ApiModelProperty(value = "合同地址，多个地址使用,隔开", required = false)
    private String contracts;

    /**
     * hidden = true only removes a field from the API docs; Jackson still reads and writes it.
     */
    @ApiModelProperty(hidden = true)
    private Integer smartDeviceNumbers;

    @ApiModelProperty(value = "网关数量", required = false)
    private Integer gatewayNumbers;

    @ApiModelProperty(value = "省", required = false)
    private String province;

    @ApiModelProperty(value = "市", required = false)
    private String city;

    @ApiModelProperty(value = "区", required = false)
    private String area;

    @ApiModelProperty(hidden = true)
    private String operator;

    @ApiModelProperty(hidden = true)
    private java.util.Date operateTime;

    @ApiModelProperty(hidden = true)
    private String logo;

    /**
     * Getters hand back the stored references, including mutable Date objects, without copying
     * them.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public Short getStatus() {
        return status;
    }

    public Date getSignTime() {
        return signTime;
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

    public Short getDeleteStatus() {
        return deleteStatus;
    }

    public Date getAvailableBeginDate() {
        return availableBeginDate;
    }

    public Date getAvailableEndDate() {
        return availableEndDate;
    }

    public String getScale() {
        return scale;
    }

    public String getAreaCovered() {
        return areaCovered;
    }

    public String getContracts() {
        return contracts;
    }

    public Integer getSmartDeviceNumbers() {
        return smartDeviceNumbers;
    }

    public Integer getGatewayNumbers() {
        return gatewayNumbers;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getOperator() {
        return operator;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Setters assign without validation, so any field, required ones included, can be set to null.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public void setSignTime(Date signTime) {
        this.signTime = signTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }

    public void setDeleteStatus(Short deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setAvailableBeginDate(Date availableBeginDate) {
        this.availableBeginDate = availableBeginDate;
    }

    public void setAvailableEndDate(Date availableEndDate) {
        this.availableEndDate = availableEndDate;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setAreaCovered(String areaCovered) {
        this.areaCovered = areaCovered;
    }

    public void setContracts(String contracts) {
        this.contracts = contracts;
    }

    public void setSmartDeviceNumbers(Integer smartDeviceNumbers) {
        this.smartDeviceNumbers = smartDeviceNumbers;
    }

    public void setGatewayNumbers(Integer gatewayNumbers) {
        this.gatewayNumbers = gatewayNumbers;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
