/*
 * Plain mutable bean for one bed: bedId and name, plus oldman, oldmanId, gender, signType,
 * deviceId and deviceSn. RoomState holds a list of these and FloorState holds a list of RoomState,
 * giving a floor, room and bed tree that is filled by setters only.
 */
package com.cyderen.saas.vo;

public class BedState {
    private Long bedId;
    private String name;
    private String oldman;
    private Long oldmanId;
    /**
     * This is a primitive boolean, so an unset value reads as false rather than null, unlike the
     * boxed fields here. Its getter is isGender, per JavaBean naming.
     */
    private boolean gender;
    private Integer signType;
    private Long deviceId;
    private String deviceSn;

    public Long getBedId() {
        return bedId;
    }

    public String getName() {
        return name;
    }

    public String getOldman() {
        return oldman;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public boolean isGender() {
        return gender;
    }

    public Integer getSignType() {
        return signType;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setBedId(final Long bedId) {
        this.bedId = bedId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOldman(final String oldman) {
        this.oldman = oldman;
    }

    public void setOldmanId(final Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setGender(final boolean gender) {
        this.gender = gender;
    }

    public void setSignType(final Integer signType) {
        this.signType = signType;
    }

    public void setDeviceId(final Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(final String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
