/*
 * Extends User with a role name and role id, so one object carries a user together with its role.
 */
package com.cyderen.saas.vo;

import com.cyderen.saas.mapper.User;

public class UserExtVO extends User {

    private String roleName;
    private Integer roleId;

    public String getRoleName() {
        return roleName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }

    public void setRoleId(final Integer roleId) {
        this.roleId = roleId;
    }
}
