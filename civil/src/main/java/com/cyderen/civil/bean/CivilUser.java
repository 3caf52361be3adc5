/*
 * Holds one user account record and doubles as the login request body: only username and password
 * appear in the generated API docs, while the other fields are hidden there and carry server-side
 * data such as area, salt, status and the create/update stamps.
 */
package com.cyderen.civil.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * The model label only names the schema in the Swagger docs; it has no effect on binding or
 * validation.
 */
@ApiModel("用户登录模型")
public class CivilUser {

    /**
     * Hidden fields are left out of the docs, but they are still bound if a client sends them in
     * the JSON body.
     */
    @ApiModelProperty(hidden = true)
    private Long id;

    @ApiModelProperty(value = "用户名", required = true)
    private String username;

    @ApiModelProperty(value = "密码", required = true)
    private String password;


    /**
     * Area is returned to the client as "city" after login, read from the user the security
     * manager holds for the new session.
     */
    @ApiModelProperty(hidden = true)
	private String area;

    @ApiModelProperty(hidden = true)
    private String salt;

    @ApiModelProperty(hidden = true)
    private Short status;

    @ApiModelProperty(hidden = true)
    private Date createTime;

    @ApiModelProperty(hidden = true)
    private Integer createBy;

    @ApiModelProperty(hidden = true)
    private Date updateTime;

    @ApiModelProperty(hidden = true)
    private Integer updateBy;

	public Long getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getArea() {
		return area;
	}

	public String getSalt() {
		return salt;
	}

	public Short getStatus() {
		return status;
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

	public void setId(Long id) {
		this.id = id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateBy(Integer createBy) {
		this.createBy = createBy;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateBy(Integer updateBy) {
		this.updateBy = updateBy;
	}

}
