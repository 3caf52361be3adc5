/*
 * Model for one consultation or reception record. It holds who asked and how they relate to the
 * elder, the elder's own details, how the contact came about, a follow-up date, booking details,
 * and tenant and audit fields. Most attributes are Integer codes or free strings whose meanings
 * are not defined here. Three Date fields carry a day-only JSON format, which is the only
 * behaviour beyond plain field access; tenant and audit fields are hidden from the API docs.
 */
package com.cyderen.saas.bean;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Every field is a wrapper type, so any value the client omits stays null; the required flags on
 * day and reVisitDay appear only in the generated docs and are not enforced by this class.
 */
@ApiModel(value = "咨询接待对象模型")
public class Consultation {

    /**
     * 咨询接待ID
     */
    @ApiModelProperty(value = "咨询接待ID", required = false)
    private Long id;

    /**
     * 咨询者姓名
     */
    @ApiModelProperty(value = "咨询者姓名")
    private String name;

    /**
     * 与长者关系
     */
    @ApiModelProperty(value = "与长者关系", required = false)
    private Integer relation;

    /**
     * 咨询者性别
     */
    @ApiModelProperty(value = "咨询者性别", required = false)
    private Integer gender;

    /**
     * 咨询者手机号码
     */
    @ApiModelProperty(value = "咨询者手机号码", required = false)
    private String phone;

    /**
     * 家庭住址
     */
    @ApiModelProperty(value = "家庭住址", required = false)
    private String homeAddress;

    /**
     * 咨询日期
     */
    @ApiModelProperty(value = "咨询日期,yyyy-MM-dd", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date day;

    /**
     * 长者姓名
     */
    @ApiModelProperty(value = "长者姓名", required = false)
    private String oldmanName;

    /**
     * 长者性别
     */
    @ApiModelProperty(value = "长者性别", required = false)
    private Integer oldmanGender;

    /**
     * 自理情况
     */
    @ApiModelProperty(value = "自理情况", required = false)
    private Integer selfCare;

    /**
     * 年龄
     */
    @ApiModelProperty(value = "年龄", required = false)
    private Integer age;

    /**
     * 身份证号码
     */
    @ApiModelProperty(value = "身份证号码", required = false)
    private String identificationNo;

    /**
     * 长者手机号码
     */
    @ApiModelProperty(value = "长者手机号码", required = false)
    private String oldmanPhone;

    /**
     * 咨询方式
     */
    @ApiModelProperty(value = "咨询方式", required = false)
    private Integer consultWay;

    /**
     * 咨询意向
     */
    @ApiModelProperty(value = "咨询意向", required = false)
    private Integer consultIntention;

    /**
     * 了解渠道
     */
    @ApiModelProperty(value = "了解渠道", required = false)
    private Integer channel;

    /**
     * 介绍人
     */
    @ApiModelProperty(value = "介绍人", required = false)
    private String introducer;

    /**
     * 接待人
     */
    @ApiModelProperty(value = "接待人", required = false)
    private String receptionist;

    /**
     * 回访日期
     */
    @ApiModelProperty(value = "回访日期,yyyy-MM-dd", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date reVisitDay;

    /**
     * 咨询原因
     */
    @ApiModelProperty(value = "咨询原因", required = false)
    private Integer consultReason;

    /**
     * 接待结果
     */
    @ApiModelProperty(value = "接待结果", required = false)
    private Integer planToEnter;

    /**
     * 来访人数
     */
    @ApiModelProperty(value = "来访人数", required = false)
    private Integer peopleCount;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注", required = false)
    private String remark;

    /**
     * 省
     */
    @ApiModelProperty(value = "省", required = false)
    private String province;

    /**
     * 市
     */
    @ApiModelProperty(value = "市", required = false)
    private String city;

    /**
     * 区
     */
    @ApiModelProperty(value = "区", required = false)
    private String area;

    /**
     * 预定类型
     */
    @ApiModelProperty(value = "预定类型", required = false)
    private Integer bookType;

    /**
     * 预定房型
     */
    @ApiModelProperty(value = "预定房型", required = false)
    private Integer bootRoomType;

    /**
     * 订金
     */
    @ApiModelProperty(value = "订金", required = false)
    private Float bookCost;

    /**
     * 预定日期
     */
    @ApiModelProperty(value = "预定日期", required = false)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date bookDate;

    /**
     * 操作者
     */
    @ApiModelProperty(value = "操作者", required = false)
    private String operator;

    /**
     * 机构ID
     */
    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    /**
     * 创建时间
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    /**
     * 创建人ID
     */
    @ApiModelProperty(hidden = true)
    private Integer createBy;

    /**
     * 更新时间
     */
    @ApiModelProperty(hidden = true)
    private Date updateTime;

    /**
     * 更新人ID
     */
    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRelation() {
        return relation;
    }

    /**
     * gender belongs to the enquirer and oldmanGender to the elder; both are Integer codes with no
     * mapping in this class.
     */
    public Integer getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    /**
     * day is written and read as yyyy-MM-dd in GMT+8, so the time of day is dropped. Parsing a day
     * string yields midnight GMT+8, which is 16:00 UTC on the previous calendar day, and a Date at
     * 23:30 UTC is written as the following day.
     */
    public Date getDay() {
        return day;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public Integer getOldmanGender() {
        return oldmanGender;
    }

    public Integer getSelfCare() {
        return selfCare;
    }

    /**
     * age is stored on its own and is not derived from identificationNo; the two can disagree, and
     * neither setter checks the other.
     */
    public Integer getAge() {
        return age;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    /**
     * phone and oldmanPhone are separate contacts; neither is format-checked here.
     */
    public String getOldmanPhone() {
        return oldmanPhone;
    }

    /**
     * consultWay, consultIntention, channel, consultReason and planToEnter are all numeric codes
     * whose value sets are not defined in this class, so any new code is accepted unchanged.
     */
    public Integer getConsultWay() {
        return consultWay;
    }

    public Integer getConsultIntention() {
        return consultIntention;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getIntroducer() {
        return introducer;
    }

    public String getReceptionist() {
        return receptionist;
    }

    /**
     * reVisitDay uses the same day-only GMT+8 format as day; nothing compares the two, so a
     * follow-up date earlier than the consultation day is stored as given.
     */
    public Date getReVisitDay() {
        return reVisitDay;
    }

    public Integer getConsultReason() {
        return consultReason;
    }

    public Integer getPlanToEnter() {
        return planToEnter;
    }

    /**
     * peopleCount is a plain Integer with no lower bound, so 0 or negative counts are stored as
     * given.
     */
    public Integer getPeopleCount() {
        return peopleCount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * province, city and area are three independent strings; homeAddress is not built from them.
     */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public Integer getBookType() {
        return bookType;
    }

    /**
     * The JSON key follows the getter name, so it is bootRoomType exactly as spelled here.
     */
    public Integer getBootRoomType() {
        return bootRoomType;
    }

    /**
     * bookCost is a Float returned as stored; no rounding to cents happens here.
     */
    public Float getBookCost() {
        return bookCost;
    }

    /**
     * bookDate uses the same yyyy-MM-dd GMT+8 format as day, so only the calendar day in that zone
     * survives a JSON round trip.
     */
    public Date getBookDate() {
        return bookDate;
    }

    /**
     * operator is a free-text name, separate from the numeric createBy and updateBy IDs.
     */
    public String getOperator() {
        return operator;
    }

    /**
     * tenantId and the audit fields are hidden from the docs only; their setters still exist, and
     * nothing in this class fills them in.
     */
    public Integer getTenantId() {
        return tenantId;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setOldmanGender(Integer oldmanGender) {
        this.oldmanGender = oldmanGender;
    }

    public void setSelfCare(Integer selfCare) {
        this.selfCare = selfCare;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public void setOldmanPhone(String oldmanPhone) {
        this.oldmanPhone = oldmanPhone;
    }

    public void setConsultWay(Integer consultWay) {
        this.consultWay = consultWay;
    }

    public void setConsultIntention(Integer consultIntention) {
        this.consultIntention = consultIntention;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public void setReceptionist(String receptionist) {
        this.receptionist = receptionist;
    }

    public void setReVisitDay(Date reVisitDay) {
        this.reVisitDay = reVisitDay;
    }

    public void setConsultReason(Integer consultReason) {
        this.consultReason = consultReason;
    }

    public void setPlanToEnter(Integer planToEnter) {
        this.planToEnter = planToEnter;
    }

    public void setPeopleCount(Integer peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBookType(Integer bookType) {
        this.bookType = bookType;
    }

    public void setBootRoomType(Integer bootRoomType) {
        this.bootRoomType = bootRoomType;
    }

    /**
     * setBookCost accepts null and negative values, and nothing links it to bookType or bookDate.
     */
    public void setBookCost(Float bookCost) {
        this.bookCost = bookCost;
    }

    public void setBookDate(Date bookDate) {
        this.bookDate = bookDate;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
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

    /**
     * setUpdateBy only stores the ID and does not touch updateTime, so callers set both.
     */
    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }
}
