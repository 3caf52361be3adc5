/*
 * Holds an elder's profile, covering identity, contact, residence, billing state and care level,
 * as a mutable bean that Swagger describes for the API. The annotated fields document required or
 * hidden flags, while the last three fields carry no annotation. Accessors only read and write
 * fields, and nothing derives one field from another or checks codes and ranges, so keeping the
 * object consistent rests with whoever fills it.
 */
package com.cyderen.app.bean;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Several integer fields are codes whose meanings are listed only in their comments and
 * annotations, such as gender 0 for female and 1 for male, or paymentState 0 to 2. The class
 * accepts any value, including ones outside those lists, and keeps null when nothing is set.
 */
public class Oldman {

	/**
	 * ID
	 */
	@ApiModelProperty(value = "老者ID，在更新个人信息时，请带上该值", required = false)
	private Long id;

	/**
	 * 名称
	 */
	@ApiModelProperty(value = "名称", required = true)
	private String name;

	/**
	 * 机构名称
	 */
	@ApiModelProperty(value = "租户名称", required = false)
	private String tenantName;

	/**
	 * 身份证号码
	 */
	@ApiModelProperty(value = "身份证号", required = true)
	private String identificationNo;

	/**
	 * 性别
	 */
	@ApiModelProperty(value = "性别，0：女；1：男", required = true)
	private Integer gender;

	/**
	 * 手机号码
	 */
	@ApiModelProperty(value = "手机号码", required = false)
	private String phone;

	/**
	 * 民族
	 */
	@ApiModelProperty(value = "民族", required = true)
	private String race;

	/**
	 * 住址
	 */
	@ApiModelProperty(value = "家庭住址", required = true)
	private String homeAddress;

	/**
	 * 头像
	 */
	@ApiModelProperty(value = "老者头像", required = false)
	private String avatar;

	/**
	 * 生日
	 */
	@ApiModelProperty(value = "出生年月", required = true)
	private Date birthday;

	/**
	 * 年龄
	 */
	@ApiModelProperty(value = "年龄", required = true)
	private Integer age;

	/**
	 * 是否结婚:0:未婚;1:已婚;2:丧偶;3:离异
	 */
	@ApiModelProperty(value = "是否结婚，0：未婚；1：已婚；2：丧偶；3：离异", required = false)
	private Integer isMarried;

	/**
	 * 血型:0:未知;1:A;2:B;3:AB;4:O
	 */
	@ApiModelProperty(value = "血型，0：未知;1:A;2:B;3:AB;4:O", required = false)
	private Short bloodType;

	/**
	 * 签约类型:0:试住;1:入住
	 */
	@ApiModelProperty(value = "签约类型，0：试住；1：入住", required = true)
	private Short signType;

	/**
	 * 床位类型
	 */
	@ApiModelProperty(value = "床位类型", required = false)
	private Integer bedType;

	/**
	 * 入住时间
	 */
	@ApiModelProperty(value = "入住时间", required = true)
	private Date checkInTime;

	/**
	 * 到期时间
	 */
	@ApiModelProperty(value = "到期时间", required = true)
	private Date checkOutTime;

	/**
	 * 缴费状态 0未缴费，1已缴费，2待续费
	 */
	@ApiModelProperty(value = "缴费状态，0：未缴费；1：已缴费；2：待续费", required = false)
	private Integer paymentState;

	/**
	 * 照护等级
	 */
	@ApiModelProperty(value = "照护等级", required = false)
	private String nersingType;

	/**
	 * 机构ID
	 */
	@ApiModelProperty(value = "机构ID", hidden = true)
	private Integer tenantId;

	/**
	 * 房间号
	 */
	@ApiModelProperty(value = "房间号", hidden = true)
	private String roomNo;

	/**
	 * 楼宇号:
	 */
	@ApiModelProperty(value = "楼宇号", hidden = true)
	private String buildingNo;

	/**
	 * 楼层号
	 */
	@ApiModelProperty(value = "楼层", hidden = true)
	private String floor;

	/**
	 * 床位号
	 */
	@ApiModelProperty(value = "床位号", hidden = true)
	private String bedNo;

	/**
	 * 是否本市户籍
	 */
	@ApiModelProperty(value = "是否本市户籍，是：1;否:0 ", required = false)
	private Integer isNative;

	/**
	 * 医保类型
	 */
	@ApiModelProperty(value = "医保类型：省医保 1;市医保(城镇省内) 2;市医保(城镇省外) 3", required = false)
	private Integer medicalInsuranceType;

	/**
	 * 社保卡号
	 */
	@ApiModelProperty(value = "社保卡号", required = false)
	private String socialSecurityNo;
	
	/**
	 * nersingTypeLabel sits beside nersingType but is set on its own; no code here maps the care
	 * level to a label, so it stays null unless a caller fills it.
	 */
	private String nersingTypeLabel;

	/**
	 * remark, like lastChargeDate below, has no ApiModelProperty, so it gets no description in the
	 * generated model.
	 */
	private String remark;
	
	/**
	 * lastChargeDate is stored as given; paymentState is not updated from it, and it is not
	 * updated from paymentState.
	 */
	private Date lastChargeDate;

	/**
	 * According to its annotation, clients send id when updating personal information, but this
	 * bean does not enforce that and accepts null.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Fields marked required in their annotations, such as name, identificationNo and gender, are
	 * only documented as required; nothing in this class rejects a null.
	 */
	public String getName() {
		return name;
	}

	public String getTenantName() {
		return tenantName;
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

	public Date getBirthday() {
		return birthday;
	}

	/**
	 * age is stored separately from birthday and never computed from it here, so the two can
	 * disagree. For a birthday in 1950, nothing updates age as the years pass unless callers keep
	 * them in step.
	 */
	public Integer getAge() {
		return age;
	}

	public Integer getIsMarried() {
		return isMarried;
	}

	/**
	 * bloodType and signType are Short while the other codes are Integer, so a caller must pass a
	 * Short, for example (short) 1 for type A as listed in the field comment.
	 */
	public Short getBloodType() {
		return bloodType;
	}

	public Short getSignType() {
		return signType;
	}

	public Integer getBedType() {
		return bedType;
	}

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

	/**
	 * tenantId, roomNo, buildingNo, floor and bedNo are hidden in the Swagger model, so the
	 * documented schema leaves them out, though their getters and setters work like any other.
	 */
	public Integer getTenantId() {
		return tenantId;
	}

	public String getRoomNo() {
		return roomNo;
	}

	public String getBuildingNo() {
		return buildingNo;
	}

	public String getFloor() {
		return floor;
	}

	public String getBedNo() {
		return bedNo;
	}

	public Integer getIsNative() {
		return isNative;
	}

	/**
	 * Codes for medicalInsuranceType start at 1 according to its annotation, unlike the 0-based
	 * codes elsewhere, and the class supplies no default, so an unset value stays null.
	 */
	public Integer getMedicalInsuranceType() {
		return medicalInsuranceType;
	}

	public String getSocialSecurityNo() {
		return socialSecurityNo;
	}

	public String getNersingTypeLabel() {
		return nersingTypeLabel;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public void setIdentificationNo(String identificationNo) {
		this.identificationNo = identificationNo;
	}

	public void setGender(Integer gender) {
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

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public void setIsMarried(Integer isMarried) {
		this.isMarried = isMarried;
	}

	public void setBloodType(Short bloodType) {
		this.bloodType = bloodType;
	}

	public void setSignType(Short signType) {
		this.signType = signType;
	}

	public void setBedType(Integer bedType) {
		this.bedType = bedType;
	}

	public void setCheckInTime(Date checkInTime) {
		this.checkInTime = checkInTime;
	}

	public void setCheckOutTime(Date checkOutTime) {
		this.checkOutTime = checkOutTime;
	}

	public void setPaymentState(Integer paymentState) {
		this.paymentState = paymentState;
	}

	public void setNersingType(String nersingType) {
		this.nersingType = nersingType;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}

	public void setBuildingNo(String buildingNo) {
		this.buildingNo = buildingNo;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}

	public void setIsNative(Integer isNative) {
		this.isNative = isNative;
	}

	public void setMedicalInsuranceType(Integer medicalInsuranceType) {
		this.medicalInsuranceType = medicalInsuranceType;
	}

	public void setSocialSecurityNo(String socialSecurityNo) {
		this.socialSecurityNo = socialSecurityNo;
	}

	public void setNersingTypeLabel(String nersingTypeLabel) {
		this.nersingTypeLabel = nersingTypeLabel;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getLastChargeDate() {
		return lastChargeDate;
	}

	public void setLastChargeDate(Date lastChargeDate) {
		this.lastChargeDate = lastChargeDate;
	}
	
	

}
