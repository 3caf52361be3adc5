/*
 * A platform console account: username, the salted password hash with its salt, and the status
 * (UserStatusEnum). SecurityManager keeps it as JSON in Redis as the login session.
 */
package com.cyderen.admin.bean;

public class AdminUser {

    private Long id;

    private String username;

    private String password;

    private String salt;

    private Short status;

    public Long getId() {
        return id;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setStatus(Short status) {
        this.status = status;
    }
}
