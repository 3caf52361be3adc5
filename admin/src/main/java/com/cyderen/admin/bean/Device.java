/*
 * Plain mutable record for one device: each field is a boxed wrapper that starts as null and is
 * reached only through its getter and setter, with no validation, defaults or cross-field checks.
 * Setters may run in any order. Date values are stored and returned by reference, so a caller that
 * changes a returned Date also changes this object.
 */
package com.cyderen.admin.bean;

import java.util.Date;

/**
 * 设备
 *
 */
public class Device {

    //主键ID
    private Long id;

    /**
     * Stored as given; no format or case check is made on the MAC string.
     */
    private String mac;

    /**
     * Links the device to an oldman by id only; nothing here checks that this id or tenantId
     * exists.
     */
    private Long oldmanId;

    private Integer tenantId;

    private String name;

    //序列号
    private Long code;

    /**
     * Raw Integer with no allowed values enforced, so any integer or null may be stored.
     */
    private Integer type;

    //固件版本号
    private String firmwareVersion;

    //板子序列号
    private String serialNumber;

    private Date createTime;

    private Integer createBy;

    private Date updateTime;

    private Integer updateBy;

    /**
     * Byte wrapper, so a status must fit in -128 to 127. It is separate from usingStatus and
     * upgradeStatus, and setting one never changes the others.
     */
    private Byte status;

    //使用状态
    private Integer usingStatus;

    //算法版本号
    private String algVersion;

    //boot版本号
    private String bootVersion;

    //升级状态
    private Integer upgradeStatus;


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
     * Returns the stored instance, so mutating it alters this record.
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

    public Byte getStatus() {
        return status;
    }

    public Integer getUsingStatus() {
        return usingStatus;
    }

    public String getAlgVersion() {
        return algVersion;
    }

    public String getBootVersion() {
        return bootVersion;
    }

    public Integer getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    /**
     * Keeps the caller's Date instance rather than a copy.
     */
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

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setUsingStatus(Integer usingStatus) {
        this.usingStatus = usingStatus;
    }

    public void setAlgVersion(String algVersion) {
        this.algVersion = algVersion;
    }

    public void setBootVersion(String bootVersion) {
        this.bootVersion = bootVersion;
    }

    public void setUpgradeStatus(Integer upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }
}
