/*
 * Bean for one device: its hardware identity (MAC, code, type, firmware version, serial number), a
 * name, its oldmanId and tenantId links, a status and a using-status, plus audit fields. The
 * NON_NULL setting leaves every null field out of JSON output, so clients see only what was set.
 */
package com.cyderen.saas.bean;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

/**
 * usingStatus is a primitive int, so it is never null and always appears in JSON, as 0 when never
 * set; status is a Byte and drops out of the output when null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Device {
    private Long id;

    private String mac;

    /**
     * When oldmanId is unset, that key is simply absent from the JSON.
     */
    private Long oldmanId;

    private Integer tenantId;

    private String name;

    /**
     * code is a Long while mac and serialNumber are strings, and none of them is parsed or
     * normalised here: "AA:BB" and "aa:bb" are stored as different MACs.
     */
    private Long code;

    private Integer type;

    private String firmwareVersion;

    private String serialNumber;

    private Date createTime;

    private Integer createBy;

    private Date updateTime;

    private Integer updateBy;

    private Byte status;

    private int usingStatus;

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

    public int getUsingStatus() {
        return usingStatus;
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

    /**
     * setUsingStatus takes a primitive, so it can never return the value to absent; passing 0 is
     * the nearest equivalent.
     */
    public void setUsingStatus(int usingStatus) {
        this.usingStatus = usingStatus;
    }
}
