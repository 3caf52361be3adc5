/*
 * Flat view of one bed and the person in it, so a listing needs one object per bed. All fields are
 * plain, with no checks in the getters or setters.
 */
package com.cyderen.nersing.vo;

public class BedVO {

    private Long bedId;
    private String bedName;
    private Short bedStatus;
    private Long oldmanId;
    private String oldmanName;
    /**
     * Primitive booleans read false when never set, so an empty bed still reports false for gender
     * and birthday. The boxed fields read null instead.
     */
    private boolean oldmanGender;
    private String oldmanNersingType;
    /**
     * Boxed, so a missing age stays null rather than 0.
     */
    private Integer oldmanAge;
    private boolean oldmanIsBirthday;
    private String oldmanAvatar;

    public Long getBedId() {
        return bedId;
    }

    public String getBedName() {
        return bedName;
    }

    public Short getBedStatus() {
        return bedStatus;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public boolean isOldmanGender() {
        return oldmanGender;
    }

    public String getOldmanNersingType() {
        return oldmanNersingType;
    }

    public Integer getOldmanAge() {
        return oldmanAge;
    }

    public boolean isOldmanIsBirthday() {
        return oldmanIsBirthday;
    }

    public String getOldmanAvatar() {
        return oldmanAvatar;
    }

    public void setBedId(Long bedId) {
        this.bedId = bedId;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public void setBedStatus(Short bedStatus) {
        this.bedStatus = bedStatus;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setOldmanGender(boolean oldmanGender) {
        this.oldmanGender = oldmanGender;
    }

    public void setOldmanNersingType(String oldmanNersingType) {
        this.oldmanNersingType = oldmanNersingType;
    }

    public void setOldmanAge(Integer oldmanAge) {
        this.oldmanAge = oldmanAge;
    }

    public void setOldmanIsBirthday(boolean oldmanIsBirthday) {
        this.oldmanIsBirthday = oldmanIsBirthday;
    }

    public void setOldmanAvatar(String oldmanAvatar) {
        this.oldmanAvatar = oldmanAvatar;
    }
}
