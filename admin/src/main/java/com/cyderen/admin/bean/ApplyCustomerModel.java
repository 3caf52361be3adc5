/*
 * Body of the website's trial application: the application itself plus the phone and the SMS
 * code sent to it (phoneVerify), which WebSiteController checks before saving.
 */
package com.cyderen.admin.bean;

import com.cyderen.admin.mapper.ApplyCustomer;

public class ApplyCustomerModel extends ApplyCustomer {

    private PhoneVerify phoneVerify;

    public PhoneVerify getPhoneVerify() {
        return phoneVerify;
    }

    public void setPhoneVerify(PhoneVerify phoneVerify) {
        this.phoneVerify = phoneVerify;
    }

    public static class PhoneVerify {

        private String phone;

        private String code;

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
