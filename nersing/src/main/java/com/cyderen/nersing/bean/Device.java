/*
 * Holds one device record as a mutable bean and describes it to Swagger through the ApiModel and
 * ApiModelProperty annotations. Properties marked hidden are left out of the generated API
 * documentation, which then shows mac, oldmanId, type, serialNumber and status. Hiding affects
 * only that documentation, not what the getters and setters accept or return. All fields start
 * null except status, an int that starts at 0.
 */
package com.cyderen.nersing.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 设备的对象模型
 */
@ApiModel(value = "设备的对象模型")
public class Device {
    /**
     * 设备主键ID
     */
    @ApiModelProperty(value = "ID", hidden = true)
    private Long id;

    /**
     * 设备的mac地址
     */
    @ApiModelProperty(value = "设备的mac地址")
    private String mac;

    /**
     * 老者ID
     */
    @ApiModelProperty(value = "老者ID")
    private Long oldmanId;

    /**
     * 机构ID
     */
    @ApiModelProperty(value = "机构ID", hidden = true)
    private Integer tenantId;

    /**
     * 设备名称
     */
    @ApiModelProperty(value = "设备名称", hidden = true)
    private String name;

    /**
     * 设备编码
     */
    @ApiModelProperty(value = "设备编码", hidden = true)
    private Long code;

    /**
     * 设备类型。1：手环；2：床垫
     */
    @ApiModelProperty(value = "设备类型。1：手环；2：床垫")
    private Integer type;

    /**
     * 固件版本
     */
    @ApiModelProperty(value = "固件版本", hidden = true)
    private String firmwareVersion;

    /**
     * 序列号
     */
    @ApiModelProperty(value = "序列号")
    private String serialNumber;

    /**
     * 创建时间
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    /**
     * 创建者
     */
    @ApiModelProperty(hidden = true)
    private Integer createBy;

    /**
     * 更新时间
     */
    @ApiModelProperty(hidden = true)
    private Date updateTime;

    /**
     * 更新者
     */
    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    /**
     * 设备状态。0：掉线；1：在线
     */
    @ApiModelProperty(value = "设备状态，0：掉线；1在线")
    private int status;

    public Long getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getName() {
        return name;
    }

    public Long getCode() {
        return code;
    }

    /**
     * Returns null when unset; the field comment lists only the values 1 and 2, but nothing here
     * rejects other numbers.
     */
    public Integer getType() {
        return type;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Returns the stored Date itself, not a copy, so changes made through the returned object show
     * up in this device.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateBy() {
        return updateBy;
    }

    /**
     * status is a primitive int, so a newly built Device reads 0 here until setStatus is called,
     * which is the value the field comment maps to offline; it can never be null.
     */
    public int getStatus() {
        return status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the string exactly as given; nothing here checks or normalises the format of the MAC
     * text.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
