/*
 * An institution employee (employee), in the shape of nersing's Employee.
 */
package com.cyderen.app.bean;

import java.util.Date;

/**
 * Holds an employee row with no logic. All fields are boxed, so null means unset, and the Date
 * getters return the stored objects, not copies.
 */
public class Employee {
	private Long id;
	/**
	 * tenantId is an Integer while id is a Long, so the two ids have different ranges.
	 */
	private Integer tenantId;
	/**
	 * gender is a Byte here but an Integer in OldmanFamily, so moving a value between the two
	 * types needs an explicit conversion.
	 */
	private Byte gender;
	private String phone;
	/**
	 * Stored and returned exactly as set; this class neither hashes nor hides it, and getPassword
	 * exposes it like any other property.
	 */
	private String password;
	/**
	 * status is a Short, wider than gender's Byte; no allowed values are checked here.
	 */
	private Short status;
	private String avatar;
	private String identityNo;
	private String homeAddress;
	private String email;
	private String title;
	private String name;
	private Date createTime;
	/**
	 * createBy and updateBy are Integer, not Long like id; OldmanFamily has the same pair.
	 */
	private Integer createBy;
	private Date updateTime;
	private Integer updateBy;
	private String position;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public String getHomeAddress() {
		return homeAddress;
	}

	public void setHomeAddress(String homeAddress) {
		this.homeAddress = homeAddress;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
