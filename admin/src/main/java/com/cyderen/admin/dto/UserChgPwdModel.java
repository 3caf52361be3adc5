/*
 * Body of the change-password request: the new password.
 */
package com.cyderen.admin.dto;

public class UserChgPwdModel {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
