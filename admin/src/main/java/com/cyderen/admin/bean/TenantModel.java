/*
 * Extends Tenant with a login username, a password and a list of per-type device counts, so one
 * object can carry all three in an update.
 */
package com.cyderen.admin.bean;

import com.cyderen.admin.mapper.Tenant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("机构对象更新模型")
public class TenantModel extends Tenant {
    @ApiModelProperty(value = "机构帐号", required = true)
    private String username;
    @ApiModelProperty(value = "初始密码", required = false)
    private String password;

    /**
     * Package-private and unannotated, and null until set. The getter returns this same list, so
     * changes made to it show in this object.
     */
    List<TenantDeviceNumber> deviceNumbers;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public List<TenantDeviceNumber> getDeviceNumbers() {
        return deviceNumbers;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceNumbers(List<TenantDeviceNumber> deviceNumbers) {
        this.deviceNumbers = deviceNumbers;
    }
}
