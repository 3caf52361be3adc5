/*
 * Swagger-documented request body naming the devices to upgrade and the package to send them.
 */
package com.cyderen.das.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("设备升级的对象模型")
public class DeviceUpgradeDTO {

    /**
     * Several serial numbers in one comma-separated string; required is a documentation flag and
     * is not checked here.
     */
    @ApiModelProperty(value = "设备序列号的数组，多个序列号使用英文逗号(,)分隔", required = true)
    private String sns;

    @ApiModelProperty(value = "升级包的ID", required = true)
    private Integer packageId;

    public String getSns() {
        return sns;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setSns(String sns) {
        this.sns = sns;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }
}
