/*
 * Mutable record for one bed: its own ID and number, the room and tenant it belongs to, an oldman
 * name, a cost, an attached device held by both ID and serial, and create/update audit fields.
 * Every accessor reads or writes one field directly, with no validation or derived values.
 */
package com.cyderen.saas.bean;

import java.util.Date;

public class Bed {
    /**
     * All fields use wrapper types, so an unset value stays null rather than 0; a bed whose status
     * was never set gives getStatus() == null, not (short) 0.
     */
    private Long id;

    private Long roomId;

    private String number;

    private Short status;

    private Date createTime;

    private Integer createBy;

    private Date updateTime;

    private Integer updateBy;

    private Integer tenantId;

    private String oldman;

    /**
     * cost is a Float returned exactly as stored; nothing here rounds or totals it.
     */
    private Float cost;

    /**
     * deviceId and deviceSn are stored independently; setting one never updates or clears the
     * other, so callers must keep them in step.
     */
    private Long deviceId;

    private String deviceSn;

    public Long getId() {
        return id;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getNumber() {
        return number;
    }

    public Short getStatus() {
        return status;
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

    public Integer getTenantId() {
        return tenantId;
    }

    public String getOldman() {
        return oldman;
    }

    public Float getCost() {
        return cost;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(Short status) {
        this.status = status;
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

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setOldman(String oldman) {
        this.oldman = oldman;
    }

    public void setCost(Float cost) {
        this.cost = cost;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
