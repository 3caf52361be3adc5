/*
 * Plain data holder for an institution record, covering identity, contacts, contract period,
 * region, coordinates and audit fields. TenantMapper uses it as the entity type of its Mapper base
 * and as the filter argument of selectByPage, and getById returns it. The Swagger annotations only
 * describe fields in the generated API docs. Jackson's @JsonIgnore affects createBy alone.
 */
package com.cyderen.admin.mapper;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class Tenant {
    /**
     * Integer key, the same type that TenantMapper.getById and init take and that the remote
     * detail call puts in its path.
     */
    private Integer id;

    /**
     * The required flag only marks the field in the API docs; nothing in this class rejects a null
     * name.
     */
    @ApiModelProperty(value = "机构名称", required = true)
    private String name;

    @ApiModelProperty(value = "机构地址", required = true)
    private String address;

    private String phone;

    @ApiModelProperty(value = "负责人姓名", required = true)
    private String principalName;

    @ApiModelProperty(value = "负责人电话", required = false)
    private String principalPhone;

    /**
     * Short status code; the remote list filter documents 1 as enabled and 2 as disabled, in the
     * same Short type.
     */
    private Short status;

    private Date signTime;

    private Date createTime;

    @JsonIgnore
    private Integer createBy;

    private Date updateTime;

    private Integer updateBy;

    /**
     * Kept apart from status, so the enabled or disabled state and this flag change independently.
     */
    private Short deleteStatus;

    /**
     * Nothing here checks that availableBeginDate comes before availableEndDate; any pair,
     * including nulls, is stored.
     */
    @ApiModelProperty(value = "合同生效开始日期", required = false)
    private Date availableBeginDate;

    @ApiModelProperty(value = "合同生效结束日期", required = false)
    private Date availableEndDate;

    @ApiModelProperty(value = "机构规模", required = false)
    private String scale;

    @ApiModelProperty(value = "机构占地面积", required = false)
    private String areaCovered;

    /**
     * One string holds several contract addresses separated by commas, for example "a,b" for two;
     * this class never splits it.
     */
    @ApiModelProperty(value = "合同地址，多个地址使用,隔开", required = false)
    private String contracts;

    /**
     * Hidden only from the Swagger docs; Jackson still reads and writes it, unlike createBy.
     */
    @ApiModelProperty(hidden = true)
    private Integer smartDeviceNumbers;

    @ApiModelProperty(value = "网关数量", required = false)
    private Integer gatewayNumbers;

    /**
     * The province, city and area strings are stored independently, with no check that they agree.
     */
    @ApiModelProperty(value = "省", required = false)
    private String province;

    @ApiModelProperty(value = "市", required = false)
    private String city;

    @ApiModelProperty(value = "区", required = false)
    private String area;

    /**
     * Like smartDeviceNumbers, these three fields are hidden from the API docs but still
     * serialized.
     */
    @ApiModelProperty(hidden = true)
    private String operator;

    @ApiModelProperty(hidden = true)
    private Date operateTime;

    @ApiModelProperty(hidden = true)
    private String logo;

    /**
     * Coordinates are kept as text, so no numeric range is enforced and the string is stored
     * exactly as given.
     */
    @ApiModelProperty(value = "经度", required = false)
    private String longitude;

    @ApiModelProperty(value = "纬度", required = false)
    private String latitude;

    /**
     * The getters return the stored references directly; the Date fields are mutable, so changing
     * a returned Date changes this object's value too.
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

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * The setters store their argument as given, without validation or copying; passing null
     * clears the field.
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

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
