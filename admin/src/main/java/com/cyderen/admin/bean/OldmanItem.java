/*
 * One row of the elder lists: the elder with the tenant's name, the care codes with their labels,
 * the bed location, the first family contact and the region; also the filter of the home-care list.
 */
package com.cyderen.admin.bean;

import java.util.Date;

/**
 * Plain holder with no logic. The community list filter in OldmanController sets only tenantName,
 * nersingType, signType, name, identificationNo, phone, province, city and area, so every other
 * field stays null on a query object.
 */
public class OldmanItem {

    private Long id;

    private String name;

    /**
     * Both the id and the tenant's display name are carried, so a row can be shown without a
     * second lookup.
     */
    private Integer tenantId;

    private String tenantName;

    /**
     * In the list filter this field receives the idNo request parameter.
     */
    private String identificationNo;

    private Byte gender;

    private String phone;

    private String race;

    private String homeAddress;

    private Date birthday;

    /**
     * Age is held beside birthday, and nothing here derives one from the other, so the two can
     * disagree if they are set separately.
     */
    private Integer age;

    private Byte isMarried;

    private Short bloodType;

    /**
     * The filter sets only this code; signTypeLabel is the text shown for it and is never a query
     * condition.
     */
    private Short signType;

    private String signTypeLabel;

    /**
     * Integer here, but OldmanController widens the same request value to Long when it queries the
     * institution edition remotely.
     */
    private Integer nersingType;

    /**
     * Display text for nersingType; the filter leaves it null.
     */
    private String nersingTypeLabel;

    private String avatar;

    /**
     * Building, floor, room and bed are separate name strings rather than ids.
     */
    private String buildingName;

    private String floorName;

    private String roomName;

    private String bedName;

    private String firstFamilyName;

    /**
     * The list filter never sets this field; firstFamilyPhone is forwarded only to the remote
     * institution query.
     */
    private String firstFamilyPhone;

    private Date checkInTime;

    /**
     * province, city and area are set as filters only on the community path, because the remote
     * institution query does not receive them.
     */
    private String province;

    private String city;

    private String area;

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

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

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

    /**
     * Stores the given Date reference as passed.
     */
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

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
