/*
 * 老者 (oldman 表) 的实体, 只含本服务读写的列。
 */
package com.cyderen.nersing.bean;

import java.util.Date;

/**
 * Codes use different wrapper types: gender and deleteStatus are Byte, signType is Short,
 * nersingType is Integer. Comparisons must use the matching type; Short.valueOf((short)
 * 2).equals(2) is false because 2 boxes to an Integer.
 */
public class Oldman {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 姓名
     */
    private String name;

    /**
     * 机构ID
     */
    private Integer tenantId;

    /**
     * 性别
     */
    private Byte gender;

    /**
     * 年龄
     */
    private Integer age;

    /**
     * 出生日期
     */
    private Date birthday;

    /**
     * 入住状态 1:自理;2:介助;3:介护
     */
    private Short signType;

    /**
     * 护理等级
     */
    private Integer nersingType;

    /**
     * 删除状态
     */
    private Byte deleteStatus;

    /**
     * 是否已健康测评
     */
    private Boolean hasHealthTest;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 入住时间
     */
    private Date checkInTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Byte getGender() {
        return gender;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    /**
     * age and birthday are stored separately; neither setter derives or updates the other, so the
     * two can disagree.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * The values 1 to 3 are given only in the field comment; no check rejects other values or
     * null.
     */
    public Short getSignType() {
        return signType;
    }

    public void setSignType(Short signType) {
        this.signType = signType;
    }

    public Integer getNersingType() {
        return nersingType;
    }

    public void setNersingType(Integer nersingType) {
        this.nersingType = nersingType;
    }

    /**
     * deleteStatus has no values defined in this class; leaving out deleted rows is up to whoever
     * reads it.
     */
    public Byte getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(Byte deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    /**
     * hasHealthTest is a Boolean wrapper, so it can be null as well as true or false; unboxing a
     * null into a boolean throws NullPointerException.
     */
    public Boolean getHasHealthTest() {
        return hasHealthTest;
    }

    public void setHasHealthTest(Boolean hasHealthTest) {
        this.hasHealthTest = hasHealthTest;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * checkInTime and birthday are mutable Dates returned by reference, so changing a returned
     * value changes this object.
     */
    public Date getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
    }
}
