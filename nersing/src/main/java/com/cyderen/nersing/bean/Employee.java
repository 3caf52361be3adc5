/*
 * Holds one employee record as a mutable bean; each setter stores its argument unchanged and each
 * getter returns it, with no validation, defaults or derived values. Every field is a wrapper or
 * reference and starts null, so callers must handle null for gender, status and the audit fields.
 */
package com.cyderen.nersing.bean;

import java.util.Date;

public class Employee {
    /**
     * 员工ID
     */
    private Long id;

    /**
     * 租户
     */
    private Integer tenantId;

    /**
     * 性别
     */
    private Byte gender;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 密码
     */
    private String password;

    /**
     * 状态
     */
    private Short status;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 身份证
     */
    private String identityNo;

    /**
     * 家庭地址
     */
    private String homeAddress;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 职称
     */
    private String title;

    /**
     * 员工姓名
     */
    private String name;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建者
     */
    private Integer createBy;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新者
     */
    private Integer updateBy;

    /**
     * 岗位
     */
    private String position;

    public Long getId() {
        return id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    /**
     * gender is a Byte and status a Short; both return null when unset and throw
     * NullPointerException if unboxed to a primitive in that state.
     */
    public Byte getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns exactly what setPassword stored; this class neither hashes, masks nor checks the
     * value, so its form depends entirely on the caller.
     */
    public String getPassword() {
        return password;
    }

    public Short getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * createBy and updateBy are Integer while id is a Long; the audit fields are not filled in
     * automatically and stay null until their setters are called.
     */
    public Integer getCreateBy() {
        return createBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateBy() {
        return updateBy;
    }

    public String getPosition() {
        return position;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    /**
     * Stores the phone text as given, with no format or uniqueness check.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    /**
     * The Date passed in is kept by reference, not copied, so later changes to that object also
     * change this employee's update time.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
