/*
 * Carries one doctor's advice for an elder. It names the drug, how, when, how much and how often
 * it is taken, whether the elder provides it and whether it is still in use. It travels both ways
 * through DrugsRemote: it is posted as the body of addAdvice and updateAdvice, and it is read back
 * as the base of DoctorAdviceExt. Swagger annotations describe each field for the API docs, and
 * Jackson formats beginDate as a day string.
 */
package com.cyderen.app.remote.org.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 老人医嘱
 */
@ApiModel("医嘱的对象模型")
public class DoctorAdvice {
    /**
     * id is left null when adding and must be set when updating. tenantId and createTime are
     * hidden from the API docs, and the tenant is sent beside the body as a query parameter.
     */
    @ApiModelProperty("id,更新时必须传入")
    private Long id;
    /** 老人ID*/
    @ApiModelProperty(value = "长者ID",required = true)
    private Long oldmanId;

    /** 药品ID*/
    @ApiModelProperty(value = "药品ID",required = true)
    private Long drugsId;

    /** 老人姓名*/
    @ApiModelProperty(value = "长者姓名",required = true)
    private String oldmanName;

    /** 药品名称*/
    @ApiModelProperty(value = "长者ID",required = true)
    private String drugsName;

    /** 医嘱类型*/
    @ApiModelProperty(value = "医嘱类型",required = false)
    private Integer type;

    /** 负责医生*/
    @ApiModelProperty(value = "责任医生",required = false)
    private String physician;

    /** 使用条件*/
    @ApiModelProperty(value = "使用条件",required = true)
    private Integer useCondition;

    /** 用法*/
    @ApiModelProperty(value = "用法",required = true)
    private Integer useMethod;

    /** 用量*/
    @ApiModelProperty(value = "用量",required = true)
    private Integer useAmount;

    /** 用量单位*/
    @ApiModelProperty(value = "用量单位",required = true)
    private Integer useUnit;

    /** 用药频率的类型*/
    @ApiModelProperty(value = "用药频率的类型",required = true)
    private Integer useFrequenceType;

    /** 用药频率*/
    @ApiModelProperty(value = "用药频率的值,多个值时，以逗号隔开。",required = true)
    private String useFrequence;

    /** 执行日期*/
    @ApiModelProperty(value = "执行日期",required = true)
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    private Date beginDate;

    /**
     *  单次用药时间
     */
    @ApiModelProperty(value = "单次用药时间，多个时间，使用逗号分隔，例如12:00,13:00",required = true)
    private String singleTime;

    /**
     * 是否自备药 1：是;0:不是
     */
    @ApiModelProperty(value = "是否自备药 1：是;0:不是",required = true)
    private Byte selfProvided;
    /** 创建时间*/
    @ApiModelProperty(value = "创建时间",hidden = true)
    private Date createTime;

    /**
     * 用药状态，1：用药中（默认值）；2：已停药。
     */
    @ApiModelProperty(value = "用药状态，1:用药中（默认值）；2：已停药。",required = true)
    private Byte useStatus;


    /** 租户ID*/
    @ApiModelProperty(hidden = true)
    private Integer tenantId;


    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public Long getDrugsId() {
        return drugsId;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public String getDrugsName() {
        return drugsName;
    }

    public Integer getType() {
        return type;
    }

    public String getPhysician() {
        return physician;
    }

    /**
     * useCondition, useMethod, useUnit, useFrequenceType and type are numeric codes. Their text
     * forms exist only in DoctorAdviceExt.
     */
    public Integer getUseCondition() {
        return useCondition;
    }

    public Integer getUseMethod() {
        return useMethod;
    }

    public Integer getUseAmount() {
        return useAmount;
    }

    public Integer getUseUnit() {
        return useUnit;
    }

    public Integer getUseFrequenceType() {
        return useFrequenceType;
    }

    /**
     * Returns the raw comma-joined text, and nothing here parses it. Split on commas, a value
     * holding two entries gives a two-element array.
     */
    public String getUseFrequence() {
        return useFrequence;
    }

    /**
     * beginDate is written and read as yyyy/MM/dd in GMT+8, so the time of day is dropped. A Date
     * at 20:00 UTC is 04:00 the next day in GMT+8, so it is written as that next day. A parsed
     * string becomes midnight GMT+8, which is 16:00 UTC on the day before.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    /**
     * Uses the same comma-joined form as useFrequence, and no parsing or check of the times
     * happens here.
     */
    public String getSingleTime() {
        return singleTime;
    }

    /**
     * selfProvided and useStatus are boxed Bytes and may be null when the JSON leaves them out.
     * required=true in ApiModelProperty only marks them so in the docs.
     */
    public Byte getSelfProvided() {
        return selfProvided;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Byte getUseStatus() {
        return useStatus;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setDrugsId(Long drugsId) {
        this.drugsId = drugsId;
    }

    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setDrugsName(String drugsName) {
        this.drugsName = drugsName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPhysician(String physician) {
        this.physician = physician;
    }

    public void setUseCondition(Integer useCondition) {
        this.useCondition = useCondition;
    }

    public void setUseMethod(Integer useMethod) {
        this.useMethod = useMethod;
    }

    public void setUseAmount(Integer useAmount) {
        this.useAmount = useAmount;
    }

    public void setUseUnit(Integer useUnit) {
        this.useUnit = useUnit;
    }

    public void setUseFrequenceType(Integer useFrequenceType) {
        this.useFrequenceType = useFrequenceType;
    }

    public void setUseFrequence(String useFrequence) {
        this.useFrequence = useFrequence;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setSingleTime(String singleTime) {
        this.singleTime = singleTime;
    }

    public void setSelfProvided(Byte selfProvided) {
        this.selfProvided = selfProvided;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUseStatus(Byte useStatus) {
        this.useStatus = useStatus;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }
}
