/*
 * Account object for an institution user that carries credentials, audit fields and a single
 * SysRole, and derives its resource list from that role. JsonInclude NON_NULL makes Jackson leave
 * null fields out when writing JSON. Jackson also treats getResources as a getter and writes it as
 * a resources property, which is never null and so always included.
 */
package com.cyderen.saas.mapper;

import com.cyderen.saas.bean.SysResource;
import com.cyderen.saas.bean.SysRole;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @className: User
 * @description: 机构用户对象
 */
@ApiModel("机构的帐号对象模型")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class User {

    /**
     * Only username and password appear in the Swagger model; the hidden fields are still bound by
     * Jackson from request bodies.
     */
    @ApiModelProperty(hidden = true)
    private Long id;

    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    @ApiModelProperty(hidden = true)
    private String name;

    @ApiModelProperty(value = "机构帐号", required = true)
    private String username;

    @ApiModelProperty(value = "密码", required = true)
    private String password;

    @ApiModelProperty(hidden = true)
    private String salt;

    /**
     * Short status with no codes defined in this class.
     */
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

    /**
     * Boxed Boolean, so it can be null, and under NON_NULL it is then omitted from JSON output.
     */
    @ApiModelProperty(hidden = true)
    private Boolean needChgPwd;

    @ApiModelProperty(hidden = true)
    private Byte gender;

    /**
     * One role per user; getResources reads from this field.
     */
    @ApiModelProperty(hidden = true)
    private SysRole role;

    /**
     * Builds a fresh list on every call, so callers can modify it without touching the role; with
     * no role it returns an empty list, never null.
     */
    @ApiModelProperty(hidden = true)
    public List<SysResource> getResources() {
        List<SysResource> resources = new ArrayList<>();
        if (null == role) {
            return resources;
        }
        // Copies the role's entries, and expects role.getResources() to be non-null, because
        // addAll throws NullPointerException on a null collection.
        resources.addAll(role.getResources());
        return resources;
    }

    /** getters */
    public Long getId() {
        return id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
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

    public Boolean getNeedChgPwd() {
        return needChgPwd;
    }

    public Byte getGender() {
        return gender;
    }

    /**
     * Returns the role object itself, so changes to its resources show up in the next getResources
     * call.
     */
    public SysRole getRole() {
        return role;
    }

    /** setters */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setSalt(final String salt) {
        this.salt = salt;
    }

    public void setStatus(final Short status) {
        this.status = status;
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

    public void setNeedChgPwd(final Boolean needChgPwd) {
        this.needChgPwd = needChgPwd;
    }

    public void setGender(final Byte gender) {
        this.gender = gender;
    }

    /**
     * Nothing is cached, so replacing the role changes what the next getResources call returns.
     */
    public void setRole(final SysRole role) {
        this.role = role;
    }
}
