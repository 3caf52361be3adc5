/*
 * Data holder for one family member, linked to a resident record through oldmanId, with contact,
 * identity, address and audit fields and only getters and setters. oldmanId is hidden from
 * Swagger. birthday uses a dash date pattern, unlike the slash pattern in Oldman, and status
 * starts at 1 for every new instance.
 */
package com.cyderen.saas.mapper;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @className: OldmanFamily
 * @description: 老人家属表实体
 */
public class OldmanFamily {

    @ApiModelProperty(value = "家属ID，更新时使用", required = false)
    private Long id;

    /**
     * Hidden from Swagger but still bound by Jackson; this class does not check that the value
     * matches an existing Oldman.
     */
    @ApiModelProperty(hidden = true)
    private Long oldmanId;

    @ApiModelProperty(value = "姓名", required = true)
    private String name;

    @ApiModelProperty(value = "手机号码", required = true)
    private String phone;

    @ApiModelProperty(value = "关系", required = false)
    private String relation;

    /**
     * Both this single address string and the province/city/area/homeAddress group are kept, and
     * nothing here keeps them consistent.
     */
    @ApiModelProperty(value = "地址", required = false)
    private String address;

    @ApiModelProperty(value = "身份证号码", required = false)
    private String identityNo;

    /**
     * Pattern yyyy-MM-dd at GMT+8 turns 1980-05-01 into midnight in UTC+8, which is 16:00 UTC on
     * 1980-04-30; slash text such as 1980/05/01 does not match this pattern and fails to parse.
     */
    @ApiModelProperty(value = "出生年月", hidden = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date birthday;

    /**
     * Starts at 1, so a JSON body that omits status keeps 1, but an explicit null in the body
     * calls setStatus and overwrites it.
     */
    @ApiModelProperty(value = "状态：1：可用；3：冻结", required = false)
    private Integer status = 1;

    @ApiModelProperty(hidden = true)
    private Date createTime;

    @ApiModelProperty(hidden = true)
    private Integer createBy;

    @ApiModelProperty(hidden = true)
    private Date updateTime;

    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    /**
     * Integer code as in Oldman; values outside 0 and 1 pass through unchecked.
     */
    @ApiModelProperty(value = "性别，0：女；1：男", required = true)
    private Integer gender;

    @ApiModelProperty(value = "省", required = false)
    private String province;

    @ApiModelProperty(value = "市", required = false)
    private String city;

    @ApiModelProperty(value = "区", required = false)
    private String area;

    @ApiModelProperty(value = "家庭住址", required = true)
    private String homeAddress;


    /** getters */
    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }

    public String getAddress() {
        return address;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    /**
     * Returns the stored Date without copying it.
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * Returns null only after setStatus(null), because the field starts at 1.
     */
    public Integer getStatus() {
        return status;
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

    public Integer getGender() {
        return gender;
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

    public String getHomeAddress() {
        return homeAddress;
    }

    /** setters */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setOldmanId(final Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setRelation(final String relation) {
        this.relation = relation;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setIdentityNo(final String identityNo) {
        this.identityNo = identityNo;
    }

    public void setBirthday(final Date birthday) {
        this.birthday = birthday;
    }

    /**
     * Accepts any Integer, including null and codes other than 1 and 3.
     */
    public void setStatus(final Integer status) {
        this.status = status;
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

    public void setGender(final Integer gender) {
        this.gender = gender;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setHomeAddress(final String homeAddress) {
        this.homeAddress = homeAddress;
    }
}
