/*
 * Plain data holder for one person row, as returned inside the paged result of the remote person
 * list. It carries identity, tenant, personal details, care codes with their display labels, bed
 * location and first family contact. It has no logic; fields are only set and read through
 * accessors.
 */
package com.cyderen.civil.remote.admin.model;

import java.util.Date;

/**
 * 老人管理实体类
 */
public class OldmanItem {

    /**
     * Long id, the same type the remote client places in the {oldmanId} path of the detail and
     * sleep calls.
     */
    private Long id;
    private String name;
    /**
     * Integer tenant id, matching the Integer id type of Tenant.
     */
    private Integer tenantId; //机构id
    private String tenantName; //机构名称
    private String identificationNo; //身份证号
    private Byte gender;
    private String phone; //手机号码
    private String race; //民族
    private String homeAddress; //老人出生地
    private Date birthday;
    /**
     * age is held separately from birthday and nothing here derives one from the other, so each
     * keeps whatever value was set.
     */
    private Integer age;
    /**
     * isMarried and bloodType are small numeric codes; nothing here validates them, so any value
     * that fits the type is kept.
     */
    private Byte isMarried; //已婚：1；未婚：2；已故：3
    private Short bloodType; //AB：0;A：1;B：2；0：3；RhD为阳性血型：8；
    /**
     * signType is a Short and nersingType an Integer, the same types the remote list accepts as
     * filters, so a value read here can be sent back as a filter unchanged.
     */
    private Short signType; //老人入住状态(自理；介助；介护)1:自理;2:介助;3:介护
    /**
     * Label fields hold display text next to each numeric code; they are set independently and are
     * never checked against the code.
     */
    private String signTypeLabel;
    private Integer nersingType; //护理等级)
    private String nersingTypeLabel;
    private String avatar; //头像PATH
    /**
     * Bed location is carried only as names at four levels, with no ids.
     */
    private String buildingName;
    private String floorName;
    private String roomName;
    private String bedName;

    /**
     * Only one family contact is carried; its phone matches the firstFamilyPhone filter of the
     * remote list.
     */
    private String firstFamilyName; //第一家属名称
    private String firstFamilyPhone; //第一家属电话
    private Date checkInTime; //入住时间

    /**
     * Getters return the stored references directly, so a caller that changes a returned Date
     * changes this object's value too.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public Byte getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getRace() {
        return race;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Integer getAge() {
        return age;
    }

    public Byte getIsMarried() {
        return isMarried;
    }

    public Short getBloodType() {
        return bloodType;
    }

    public Short getSignType() {
        return signType;
    }

    public String getSignTypeLabel() {
        return signTypeLabel;
    }

    public Integer getNersingType() {
        return nersingType;
    }

    public String getNersingTypeLabel() {
        return nersingTypeLabel;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getBedName() {
        return bedName;
    }

    public String getFirstFamilyName() {
        return firstFamilyName;
    }

    public String getFirstFamilyPhone() {
        return firstFamilyPhone;
    }

    public Date getCheckInTime() {
        return checkInTime;
    }

    /**
     * Setters store what they are given without checks, and null is accepted for every field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setIsMarried(Byte isMarried) {
        this.isMarried = isMarried;
    }

    public void setBloodType(Short bloodType) {
        this.bloodType = bloodType;
    }

    public void setSignType(Short signType) {
        this.signType = signType;
    }

    public void setSignTypeLabel(String signTypeLabel) {
        this.signTypeLabel = signTypeLabel;
    }

    public void setNersingType(Integer nersingType) {
        this.nersingType = nersingType;
    }

    public void setNersingTypeLabel(String nersingTypeLabel) {
        this.nersingTypeLabel = nersingTypeLabel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public void setFirstFamilyName(String firstFamilyName) {
        this.firstFamilyName = firstFamilyName;
    }

    public void setFirstFamilyPhone(String firstFamilyPhone) {
        this.firstFamilyPhone = firstFamilyPhone;
    }

    public void setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
    }
}
