/*
 * The institution administrator account that admin asks aak-core-service to create for a new
 * tenant (POST /sys/usermanange/user/add).
 */
package com.cyderen.admin.dto;

/**
 * A plain holder with no validation; every field is boxed, so each one stays null until its setter
 * is called.
 */
public class UserEditDTO {

    private String name;

    private String phone;

    /**
     * Held as plain text here; this class does no hashing and no length or format checks.
     */
    private String password;

    private Byte gender;

    /**
     * A Short, while gender is a Byte; neither class limits these fields to particular codes.
     */
    private Short status;

    private Integer roleId;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public Byte getGender() {
        return gender;
    }

    public Short getStatus() {
        return status;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }
}
