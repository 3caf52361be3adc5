/*
 * Holds one family member of an oldman and serves as both request body and record. Swagger
 * annotations describe which fields clients send, Jackson formats the birthday as a plain date,
 * and status starts at 1. The required flags only document the API; no getter or setter here
 * checks for null or empty values.
 */
package com.cyderen.admin.bean;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class OldmanFamily {

    /**
     * Marked for updates only, so a request without an id leaves it null; nothing in this class
     * tells an insert from an update.
     */
    @ApiModelProperty(value = "家属ID，更新时使用", required = false)
    private Long id;
    /**
     * Hidden from the Swagger model, yet it has a public setter, so its value comes from whatever
     * code builds the object.
     */
    @ApiModelProperty(hidden = true)
    private Long oldmanId;
    @ApiModelProperty(value = "姓名", required = true)
    private String name;
    @ApiModelProperty(value = "手机号码", required = true)
    private String phone;
    /**
     * Integer wrapper, so values other than 0 and 1, or null, are accepted as they are.
     */
    @ApiModelProperty(value = "性别，0：女；1：男", required = true)
    private Integer gender;
    @ApiModelProperty(value = "关系", required = false)
    private String relation;

    @ApiModelProperty(value = "地址", required = false)
    private String address;
    @ApiModelProperty(value = "身份证号码", required = false)
    private String identityNo;

    /**
     * Jackson reads and writes only yyyy-MM-dd in GMT+8, so any time of day is dropped. A string
     * naming day D becomes midnight GMT+8 of D, which is 16:00 UTC of the day before.
     */
    @ApiModelProperty(value = "出生年月", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date birthday;

    /**
     * Defaults to 1 at construction; an explicit value replaces it, and setStatus(null) leaves it
     * null.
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

    public Integer getGender() {
        return gender;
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

    public Date getBirthday() {
        return birthday;
    }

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

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
}
