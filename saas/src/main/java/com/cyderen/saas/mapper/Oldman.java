/*
 * Plain data holder for one Oldman record, carrying identity, admission, payment, family contact,
 * audit and health-flag fields, with no behaviour beyond getters and setters. Swagger annotations
 * describe each field for the API docs. Jackson's JsonFormat fixes three dates to a slash pattern
 * in GMT+8. Nothing in the class enforces the required flags, the coded values, or links between
 * fields such as birthday and age, so any such checks fall to the code that fills these objects.
 */
package com.cyderen.saas.mapper;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @className: Oldman
 * @description: 老人表实体
 */
public class Oldman {

    /**
     * Boxed Long, so null is possible before a record has an id; required is false because a new
     * record arrives without one.
     */
    @ApiModelProperty(value = "老者ID，在更新个人信息时，请带上该值", required = false)
    private Long id;

    @ApiModelProperty(value = "名称", required = true)
    private String name;

    /**
     * hidden = true only drops tenantId from the generated Swagger model; Jackson still reads and
     * writes the field, and the same holds for every other hidden field here.
     */
    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    @ApiModelProperty(value = "身份证号", required = true)
    private String identificationNo;

    /**
     * Stored as a plain Integer code; nothing here rejects values outside the listed ones, so a 2
     * would be kept as is.
     */
    @ApiModelProperty(value = "性别，0：女；1：男", required = true)
    private Integer gender;

    @ApiModelProperty(value = "手机号码", required = false)
    private String phone;

    @ApiModelProperty(value = "民族", required = true)
    private String race;

    @ApiModelProperty(value = "家庭住址", required = true)
    private String homeAddress;

    @ApiModelProperty(value = "老者头像", required = false)
    private String avatar;

    /**
     * With pattern yyyy/MM/dd and GMT+8, the JSON text 1950/03/08 becomes midnight of that day in
     * UTC+8, which is 16:00 on 1950/03/07 in UTC; serializing writes the same slash form back and
     * drops any time of day.
     */
    @ApiModelProperty(value = "出生年月", required = true)
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date birthday;

    /**
     * age is held separately and is never computed from birthday, so the two can disagree unless
     * the caller keeps them in step.
     */
    @ApiModelProperty(value = "年龄", required = true)
    private Integer age;

    @ApiModelProperty(value = "是否结婚，0：未婚；1：已婚；2：丧偶；3：离异", required = false)
    private Integer isMarried;

    /**
     * Short rather than the Integer used for most codes; code 0 is a set value meaning unknown,
     * which differs from null, meaning never set.
     */
    @ApiModelProperty(value = "血型，0：未知;1:A;2:B;3:AB;4:O", required = false)
    private Short bloodType;

    /**
     * Any Short value fits here, not only the two codes listed in the note.
     */
    @ApiModelProperty(value = "签约类型，0：试住；1：入住", required = true)
    private Short signType;

    @ApiModelProperty(value = "床位类型", required = false)
    private Integer bedType;

    /**
     * Same date pattern and time zone as birthday; nothing here checks that checkOutTime falls on
     * or after checkInTime.
     */
    @ApiModelProperty(value = "入住时间", required = true)
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date checkInTime;

    @ApiModelProperty(value = "到期时间", required = true)
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date checkOutTime;

    /**
     * Kept independently of checkOutTime; this class never changes it when the due date passes.
     */
    @ApiModelProperty(value = "缴费状态，0：未缴费；1：已缴费；2：待续费", required = false)
    private Integer paymentState;

    /**
     * The name nersingType is used as is by the getter and setter, and Jackson derives the JSON
     * property name from them, so renaming changes the wire format.
     */
    @ApiModelProperty(value = "照护等级", required = false)
    private String nersingType;

    /**
     * Only the first family contact is kept here, as flat strings; nothing links these two fields
     * to an OldmanFamily object.
     */
    @ApiModelProperty(value = "第一位家属的姓名", hidden = false)
    private String firstFamilyName;

    @ApiModelProperty(value = "第一位家属的手机号码", hidden = false)
    private String firstFamilyPhone;

    /**
     * The audit fields below are hidden from Swagger; createBy and updateBy are Integer, while the
     * record id is Long.
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    @ApiModelProperty(hidden = true)
    private Integer createBy;

    @ApiModelProperty(hidden = true)
    private Date updateTime;

    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    /**
     * Byte flag, so only values from -128 to 127 fit; the class gives its values no meaning of its
     * own.
     */
    @ApiModelProperty(hidden = true)
    private Byte deleteStatus;

    @ApiModelProperty(value = "住养类型：1：长照；2:日照", required = false)
    private Integer livingType;

    @ApiModelProperty(value = "是否本市户籍，是：1;否:0 ", required = false)
    private Integer isNative;

    /**
     * Any Integer is accepted here, and null is allowed because required is false.
     */
    @ApiModelProperty(value = "医保类型：省医保 1;市医保(城镇省内) 2;市医保(城镇省外) 3", required = false)
    private Integer medicalInsuranceType;

    @ApiModelProperty(value = "社保卡号", required = false)
    private String socialSecurityNo;

    @ApiModelProperty(value = "备注", required = false)
    private String remark;

    @ApiModelProperty(value = "省", required = false)
    private String province;

    @ApiModelProperty(value = "市", required = false)
    private String city;

    @ApiModelProperty(value = "区", required = false)
    private String area;

    /**
     * Boxed Boolean with three states: true, false, or null when never set; auto-unboxing a null
     * in a condition throws NullPointerException.
     */
    @ApiModelProperty(hidden = true)
    private Boolean hasHealthTest;

    /**
     * ifCareFall and ifOperation are Byte 0/1 flags, not Boolean, so callers must compare values,
     * for example Byte.valueOf((byte) 1).equals(getIfCareFall()), which also yields false for
     * null.
     */
    @ApiModelProperty(value = "是否需要注意摔倒：0：不需要，1：需要", required = false)
    private Byte ifCareFall;

    @ApiModelProperty(value = "是否在手术中：0：不在手术中，1：在手术中", required = false)
    private Byte ifOperation;

    /**
     * Integer, so a fractional reading such as 36.5 cannot be stored as is.
     */
    @ApiModelProperty(value = "体温", required = false)
    private Integer temperature;

    /** getters */
    public Long getId() { return id; }

    public String getName() { return name; }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public Integer getGender() {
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

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating it through this reference also
     * changes this object.
     */
    public Date getBirthday() {
        return birthday;
    }

    public Integer getAge() {
        return age;
    }

    public Integer getIsMarried() {
        return isMarried;
    }

    public Short getBloodType() {
        return bloodType;
    }

    public Short getSignType() {
        return signType;
    }

    public Integer getBedType() {
        return bedType;
    }

    /**
     * The same shared-reference rule as getBirthday applies to both check-in and check-out dates.
     */
    public Date getCheckInTime() {
        return checkInTime;
    }

    public Date getCheckOutTime() {
        return checkOutTime;
    }

    public Integer getPaymentState() {
        return paymentState;
    }

    public String getNersingType() {
        return nersingType;
    }

    public String getFirstFamilyName() {
        return firstFamilyName;
    }

    public String getFirstFamilyPhone() {
        return firstFamilyPhone;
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

    public Byte getDeleteStatus() {
        return deleteStatus;
    }

    public Integer getLivingType() {
        return livingType;
    }

    public Integer getIsNative() {
        return isNative;
    }

    public Integer getMedicalInsuranceType() {
        return medicalInsuranceType;
    }

    public String getSocialSecurityNo() {
        return socialSecurityNo;
    }

    public String getRemark() {
        return remark;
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

    /**
     * May return null; see the field note before unboxing.
     */
    public Boolean getHasHealthTest() {
        return hasHealthTest;
    }

    public Byte getIfCareFall() {
        return ifCareFall;
    }

    public Byte getIfOperation() {
        return ifOperation;
    }

    public Integer getTemperature() {
        return temperature;
    }

    /** setters */
    public void setId(final Long id) { this.id = id; }

    public void setName(final String name) { this.name = name; }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setIdentificationNo(final String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public void setGender(final Integer gender) {
        this.gender = gender;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setRace(final String race) {
        this.race = race;
    }

    public void setHomeAddress(final String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setAvatar(final String avatar) {
        this.avatar = avatar;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date appear in
     * this object.
     */
    public void setBirthday(final Date birthday) {
        this.birthday = birthday;
    }

    public void setAge(final Integer age) {
        this.age = age;
    }

    public void setIsMarried(final Integer isMarried) {
        this.isMarried = isMarried;
    }

    public void setBloodType(final Short bloodType) {
        this.bloodType = bloodType;
    }

    public void setSignType(final Short signType) {
        this.signType = signType;
    }

    public void setBedType(final Integer bedType) {
        this.bedType = bedType;
    }

    public void setCheckInTime(final Date checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(final Date checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setPaymentState(final Integer paymentState) {
        this.paymentState = paymentState;
    }

    public void setNersingType(final String nersingType) {
        this.nersingType = nersingType;
    }

    public void setFirstFamilyName(final String firstFamilyName) {
        this.firstFamilyName = firstFamilyName;
    }

    public void setFirstFamilyPhone(final String firstFamilyPhone) {
        this.firstFamilyPhone = firstFamilyPhone;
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

    public void setDeleteStatus(final Byte deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setLivingType(final Integer livingType) {
        this.livingType = livingType;
    }

    public void setIsNative(final Integer isNative) {
        this.isNative = isNative;
    }

    public void setMedicalInsuranceType(final Integer medicalInsuranceType) {
        this.medicalInsuranceType = medicalInsuranceType;
    }

    public void setSocialSecurityNo(final String socialSecurityNo) {
        this.socialSecurityNo = socialSecurityNo;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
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

    public void setHasHealthTest(final Boolean hasHealthTest) {
        this.hasHealthTest = hasHealthTest;
    }

    public void setIfCareFall(final Byte ifCareFall) {
        this.ifCareFall = ifCareFall;
    }

    public void setIfOperation(final Byte ifOperation) {
        this.ifOperation = ifOperation;
    }

    /**
     * Accepts null, which clears any stored reading.
     */
    public void setTemperature(final Integer temperature) {
        this.temperature = temperature;
    }
}
