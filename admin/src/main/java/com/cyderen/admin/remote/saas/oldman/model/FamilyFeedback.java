/*
 * Data model for one family feedback entry, returned as the rows of FeedbackRemote.list. Swagger
 * annotations label each field for the API docs. Only plain getters and setters exist, so every
 * field may be null.
 */
package com.cyderen.admin.remote.saas.oldman.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "意见反馈的对象模型")
public class FamilyFeedback {
	/**
	 * Hidden from the Swagger model but still a normal property, so it is still read and written
	 * like the others.
	 */
	@ApiModelProperty(hidden = true)
	private Long id;
	
	/**
	 * Uses name rather than value, unlike the other fields, so the label goes into a different
	 * Swagger attribute.
	 */
	@ApiModelProperty(name = "老者ID")
	private Long oldmanId;
	
	@ApiModelProperty(value = "老者姓名")
	private String oldmanName;
	
	@ApiModelProperty(value = "反馈者手机号")
	private String phone;
	
	@ApiModelProperty(value = "反馈人姓名")
	private String name;
	
	@ApiModelProperty(value = "床位名")
	private String bedNo;
	
	@ApiModelProperty(value = "反馈内容")
	private String content;
	
	/**
	 * A Boolean wrapper, so a missing flag is null rather than false; callers testing it must
	 * handle the null case.
	 */
	@ApiModelProperty(value = "是否处理")
    private Boolean hasHandled;
	
	/**
	 * Hidden in the docs like id and kept as a nullable Date.
	 */
	@ApiModelProperty(hidden = true)
    private Date createTime;
	
	@ApiModelProperty(value = "租户ID")
	private Integer tenantId;
	
	/**
	 * userType, type and come are numeric codes stored as Integer; come matches the come filter
	 * that FeedbackRemote.list accepts.
	 */
	@ApiModelProperty(value = "用户类型")
	private Integer userType;
	
	@ApiModelProperty(value = "类型")
    private Integer type;
	
	@ApiModelProperty(value = "来源")
	private Integer come;
	
	public Long getId() {
		return id;
	}
	public Long getOldmanId() {
		return oldmanId;
	}
	public String getOldmanName() {
		return oldmanName;
	}

	public String getPhone() {
		return phone;
	}
	public String getName() {
		return name;
	}
	public String getBedNo() {
		return bedNo;
	}
	public String getContent() {
		return content;
	}
	/**
	 * Uses the get prefix rather than is because the field is a Boolean wrapper, so bean tools see
	 * the property as hasHandled.
	 */
	public Boolean getHasHandled() {
		return hasHandled;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Integer getTenantId() {
		return tenantId;
	}
	public Integer getUserType() {
		return userType;
	}
	public Integer getType() {
		return type;
	}
	public Integer getCome() {
		return come;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}
	public void setOldmanName(String oldmanName) {
		this.oldmanName = oldmanName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setHasHandled(Boolean hasHandled) {
		this.hasHandled = hasHandled;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}
	public void setUserType(Integer userType) {
		this.userType = userType;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setCome(Integer come) {
		this.come = come;
	}
}
