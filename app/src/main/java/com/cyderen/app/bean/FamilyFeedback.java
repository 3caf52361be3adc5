/*
 * Holds one feedback entry as a plain mutable bean whose Swagger annotations describe the feedback
 * model for the API. Every field is a nullable wrapper type, so an absent value stays null rather
 * than becoming zero or false. There is no validation or logic here: each getter returns its field
 * and each setter stores its argument unchanged.
 */
package com.cyderen.app.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("意见反馈的对象模型")
public class FamilyFeedback {
	
	
	/**
	 * Hidden from the generated API model, as createTime is, so the documented schema omits it
	 * while the getter and setter still carry the value.
	 */
	@ApiModelProperty(hidden = true)
	private Long id;
	
	@ApiModelProperty(name = "老者ID")
	private Long oldmanId;
	
	@ApiModelProperty("老者姓名")
	private String oldmanName;
	
	
	@ApiModelProperty("反馈者手机号")
	private String phone;
	
	@ApiModelProperty("反馈人姓名")
	private String name;
	
	
	@ApiModelProperty("床位名")
	private String bedNo;
	
	@ApiModelProperty("反馈内容")
	private String content;
	
	/**
	 * A boxed Boolean, so a record can be in a third, unset state where null means neither handled
	 * nor unhandled.
	 */
	@ApiModelProperty("是否处理")
	private Boolean hasHandled;
	
	@ApiModelProperty(hidden = true)
	private Date createTime;
	
	@ApiModelProperty("租户ID")
	private Integer tenantId;
	
	@ApiModelProperty("用户类型")
	private Integer userType;
	
	
	/**
	 * type, userType and come are raw integers; this class defines no codes for them and does no
	 * range check, so any value, or null, is accepted.
	 */
	@ApiModelProperty("类型")
	private Integer type;
	
	@ApiModelProperty("来源")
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
