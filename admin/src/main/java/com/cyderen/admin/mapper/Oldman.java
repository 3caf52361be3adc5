/*
 * Holds one oldman record: identity, contact, address, living, health, check-in and payment data,
 * plus audit columns, each reached through a plain getter and setter with no validation or derived
 * values. Every field uses a wrapper type, so any of them can be null until set. When Jackson
 * writes or reads JSON, it formats the three day-only dates as yyyy/MM/dd in GMT+8. Swagger takes
 * the livingState description from its annotation.
 */
package com.cyderen.admin.mapper;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class Oldman {
   private Long id;
   private String name;
   private Integer tenantId;
   private String identificationNo;
   private Byte gender;
   private String phone;
   private String race;
   private String homeAddress;
   /**
    * Jackson writes and reads this as yyyy/MM/dd in GMT+8, dropping the time of day; an instant at
    * 23:30 UTC, for example, falls on the next calendar day in GMT+8 and is written as that day.
    */
   @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
   private Date birthday;
   /**
    * Held independently of birthday; no code in this class computes one from the other.
    */
   private Integer age;
   private Byte isMarried;
   /**
    * Swagger documents the codes 0 to 3, but the setter accepts any Integer, including null.
    */
   @ApiModelProperty(value = "居住状态,0:独自居住1:与配偶合住2:与子女合住3:其他",required = false)
   private Integer livingState;
   private Short bloodType;
   private Short signType;
   /**
    * The getter and setter keep this spelling, so the JSON property is also nersingType, and a
    * rename changes the JSON key.
    */
   private String nersingType;
   /**
    * Has no JsonFormat, unlike the day-only dates, so its JSON form follows the ObjectMapper's
    * global date settings; the same holds for updateTime.
    */
   private Date createTime;
   private Integer createBy;
   private Date updateTime;
   private Integer updateBy;
   /**
    * Comparing this Byte with a primitive such as a short status code unboxes it, so a null value
    * throws NullPointerException at that comparison.
    */
   private Byte deleteStatus;
   /**
    * The accessor is getHasHealthTest rather than isHasHealthTest, so Jackson exposes the property
    * under the name hasHealthTest.
    */
   private Boolean hasHealthTest;
   private String avatar;
   private Integer bedType;
   /**
    * Uses the same day-only GMT+8 format as birthday, so check-in and check-out dates pass through
    * JSON at day precision only.
    */
   @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
   private Date checkInTime;
   @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
   private Date checkOutTime;
   private Byte paymentState;
   private String remark;
   private String contacts;
   private String contactsPhone;
   private String province;
   private String city;
   private String area;
   private Integer isNative;
   private Integer medicalInsuranceType;
   private String socialSecurityNo;

   public Long getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public Integer getTenantId() {
      return this.tenantId;
   }

   public String getIdentificationNo() {
      return this.identificationNo;
   }

   public Byte getGender() {
      return this.gender;
   }

   public String getPhone() {
      return this.phone;
   }

   public String getRace() {
      return this.race;
   }

   public String getHomeAddress() {
      return this.homeAddress;
   }

   public Date getBirthday() {
      return this.birthday;
   }

   public Integer getAge() {
      return this.age;
   }

   public Byte getIsMarried() {
      return this.isMarried;
   }

   public Integer getLivingState() {
      return this.livingState;
   }

   public Short getBloodType() {
      return this.bloodType;
   }

   public Short getSignType() {
      return this.signType;
   }

   public String getNersingType() {
      return this.nersingType;
   }

   public Date getCreateTime() {
      return this.createTime;
   }

   public Integer getCreateBy() {
      return this.createBy;
   }

   public Date getUpdateTime() {
      return this.updateTime;
   }

   public Integer getUpdateBy() {
      return this.updateBy;
   }

   public Byte getDeleteStatus() {
      return this.deleteStatus;
   }

   public Boolean getHasHealthTest() {
      return this.hasHealthTest;
   }

   public String getAvatar() {
      return this.avatar;
   }

   public Integer getBedType() {
      return this.bedType;
   }

   public Date getCheckInTime() {
      return this.checkInTime;
   }

   public Date getCheckOutTime() {
      return this.checkOutTime;
   }

   public Byte getPaymentState() {
      return this.paymentState;
   }

   public String getRemark() {
      return this.remark;
   }

   public String getContacts() {
      return this.contacts;
   }

   public String getContactsPhone() {
      return this.contactsPhone;
   }

   public String getProvince() {
      return this.province;
   }

   public String getCity() {
      return this.city;
   }

   public String getArea() {
      return this.area;
   }

   public Integer getIsNative() {
      return this.isNative;
   }

   public Integer getMedicalInsuranceType() {
      return this.medicalInsuranceType;
   }

   public String getSocialSecurityNo() {
      return this.socialSecurityNo;
   }

   public void setId(final Long id) {
      this.id = id;
   }

   public void setName(final String name) {
      this.name = name;
   }

   public void setTenantId(final Integer tenantId) {
      this.tenantId = tenantId;
   }

   public void setIdentificationNo(final String identificationNo) {
      this.identificationNo = identificationNo;
   }

   public void setGender(final Byte gender) {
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

   /**
    * Stores the Date as given; the day-only format applies only during JSON conversion, so a time
    * of day set here stays in the object for any other reader.
    */
   public void setBirthday(final Date birthday) {
      this.birthday = birthday;
   }

   public void setAge(final Integer age) {
      this.age = age;
   }

   public void setIsMarried(final Byte isMarried) {
      this.isMarried = isMarried;
   }

   public void setLivingState(final Integer livingState) {
      this.livingState = livingState;
   }

   public void setBloodType(final Short bloodType) {
      this.bloodType = bloodType;
   }

   public void setSignType(final Short signType) {
      this.signType = signType;
   }

   public void setNersingType(final String nersingType) {
      this.nersingType = nersingType;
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

   public void setHasHealthTest(final Boolean hasHealthTest) {
      this.hasHealthTest = hasHealthTest;
   }

   public void setAvatar(final String avatar) {
      this.avatar = avatar;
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

   public void setPaymentState(final Byte paymentState) {
      this.paymentState = paymentState;
   }

   public void setRemark(final String remark) {
      this.remark = remark;
   }

   public void setContacts(final String contacts) {
      this.contacts = contacts;
   }

   public void setContactsPhone(final String contactsPhone) {
      this.contactsPhone = contactsPhone;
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

   public void setIsNative(final Integer isNative) {
      this.isNative = isNative;
   }

   public void setMedicalInsuranceType(final Integer medicalInsuranceType) {
      this.medicalInsuranceType = medicalInsuranceType;
   }

   public void setSocialSecurityNo(final String socialSecurityNo) {
      this.socialSecurityNo = socialSecurityNo;
   }
}
