/*
 * 护工的登录记录: 在公共的 LoginHistory 之上记下登录所用的手机号。
 */
package com.cyderen.nersing.bean;

/**
 * Inherits every other login field from the common class and adds only phone, which stays null
 * until set.
 */
public class LoginHistory extends com.cyderen.common.bean.LoginHistory {

    /**
     * 手机号
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
