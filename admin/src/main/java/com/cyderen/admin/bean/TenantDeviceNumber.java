/*
 * Pairs a deviceType with a number for one type, tied to a tenant by tenantId.
 */
package com.cyderen.admin.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/*租户的某一种类型硬件的数量*/
@ApiModel("机构的设备数量对象模型")
public class TenantDeviceNumber {
    @ApiModelProperty(hidden = true)
    private Long id;
    /**
     * Hidden from the Swagger model but still settable; this class never fills it itself.
     */
    @ApiModelProperty(hidden = true)
    private Integer tenantId;
    @ApiModelProperty(value = "智能硬件的类型", required = true)
    private Integer deviceType;
    /**
     * Integer wrapper with no check, so zero, negative or null counts are stored as given.
     */
    @ApiModelProperty(value = "智能硬件的数量", required = true)
    private Integer number;

    public Long getId() {
        return id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public Integer getNumber() {
        return number;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
