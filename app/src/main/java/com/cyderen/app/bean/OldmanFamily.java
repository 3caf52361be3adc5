/*
 * A family member of an elder (oldman_family), in the shape of admin's OldmanFamily.
 */
package com.cyderen.app.bean;

import java.util.Date;

/**
 * A plain holder: its fields are boxed and may be null, and its Date getters hand back the stored
 * objects.
 */
public class OldmanFamily {
	private Long id;
	/**
	 * oldmanId and phone together tie a family member to the WeChat side: FamilyFeedbackController
	 * looks one up by the elder's id and the user's bound phone, and OldmanController lists elders
	 * by that phone.
	 */
	private Long oldmanId;
	private String name;
	private String phone;
	/**
	 * gender and status are Integer here, while Employee uses Byte and Short for fields of the
	 * same names.
	 */
	private Integer gender;
	private String relation;
	private String address;
	private String identityNo;
	/**
	 * birthday is a full Date; nothing here strips the time of day.
	 */
	private Date birthday;
	private Integer status;
	private Date createTime;
	/**
	 * createBy and updateBy are Integer ids, narrower than the Long id of this record.
	 */
	private Integer createBy;
	private Date updateTime;
	private Integer updateBy;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getCreateBy() {
		return createBy;
	}

	public void setCreateBy(Integer createBy) {
		this.createBy = createBy;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(Integer updateBy) {
		this.updateBy = updateBy;
	}
}
