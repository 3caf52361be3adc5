/*
 * Plain link bean holding an id, a roleId and a userId, with nothing beyond getters and setters;
 * roleId is Integer while id and userId are Long.
 */
package com.cyderen.saas.mapper;

public class SysUserRole {

    private Long id;
    private Integer roleId;
    private Long userId;

    public Long getId() {
        return id;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setRoleId(final Integer roleId) {
        this.roleId = roleId;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }
}
