/*
 * Holds one visit record for an elderly person, combining the fields a client supplies with
 * server-side fields such as tenant, recorder and audit stamps. The client fields carry Bean
 * Validation constraints, which run only when the object is validated, for instance through
 * @Validated on a controller parameter. The hidden fields have no constraints and change only
 * through their setters. Every accessor reads or writes the field directly, with no copying or
 * conversion.
 */
package com.cyderen.nersing.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@ApiModel("看望记录的对象模型")
public class VisitRecord {
    /**
     * Hidden only removes the field from the generated API documentation; it does not by itself
     * stop a JSON body from binding a value into it.
     */
    @ApiModelProperty(hidden = true)
    private Long id;

    @ApiModelProperty(value = "老者id", required = true)
    @NotNull
    private Long oldmanId;

    @ApiModelProperty(value = "看望时间,格式：yyyy-MM-dd HH:mm", required = true)
    @NotNull
    private String visitTime;

    @ApiModelProperty(value = "看望人", required = true)
    @NotBlank
    private String vistorName;

    @ApiModelProperty(value = "记录内容", required = true)
    @Length(min = 0, max = 200)
    private String content;
    /**
     * Documented as required but carries no constraint, so a missing region still passes
     * validation.
     */
    @ApiModelProperty(value = "区域", required = true)
    private String region;
    /**
     * Has no validation constraint, so it stays null unless setTenantId is called.
     */
    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    /**
     * oldmanName is never derived from oldmanId in this class; it is only filled through
     * setOldmanName.
     */
    @ApiModelProperty(hidden = true)
    private String oldmanName;

    @ApiModelProperty(hidden = true)
    private String recoder;

    /**
     * The getter returns this same mutable Date instance, so changing the returned Date changes
     * the record too; the same holds for updateTime.
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    @ApiModelProperty(hidden = true)
    private Integer createBy;

    @ApiModelProperty(hidden = true)
    private Date updateTime;

    @ApiModelProperty(hidden = true)
    private Integer updateBy;


    /**
     * Getter method for property <tt>oldmanName</tt>.
     *
     * @return property value of oldmanName
     */
    public String getOldmanName() {
        return oldmanName;
    }

    /**
     * Getter method for property <tt>id</tt>.
     *
     * @return property value of id
     */
    public Long getId() {
        return id;
    }

    /**
     * Getter method for property <tt>oldmanId</tt>.
     *
     * @return property value of oldmanId
     */
    public Long getOldmanId() {
        return oldmanId;
    }

    /**
     * Getter method for property <tt>visitTime</tt>.
     *
     * @return property value of visitTime
     */
    public String getVisitTime() {
        return visitTime;
    }

    /**
     * Getter method for property <tt>vistorName</tt>.
     *
     * @return property value of vistorName
     */
    public String getVistorName() {
        return vistorName;
    }

    /**
     * Getter method for property <tt>content</tt>.
     *
     * @return property value of content
     */
    public String getContent() {
        return content;
    }

    /**
     * Getter method for property <tt>region</tt>.
     *
     * @return property value of region
     */
    public String getRegion() {
        return region;
    }

    /**
     * Getter method for property <tt>tenantId</tt>.
     *
     * @return property value of tenantId
     */
    public Integer getTenantId() {
        return tenantId;
    }

    /**
     * Getter method for property <tt>recoder</tt>.
     *
     * @return property value of recoder
     */
    public String getRecoder() {
        return recoder;
    }

    /**
     * Getter method for property <tt>createTime</tt>.
     *
     * @return property value of createTime
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Getter method for property <tt>createBy</tt>.
     *
     * @return property value of createBy
     */
    public Integer getCreateBy() {
        return createBy;
    }

    /**
     * Getter method for property <tt>updateTime</tt>.
     *
     * @return property value of updateTime
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Getter method for property <tt>updateBy</tt>.
     *
     * @return property value of updateBy
     */
    public Integer getUpdateBy() {
        return updateBy;
    }

    /**
     * Setter method for property <tt>id</tt>.
     *
     * @param id value to be assigned to property id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Setter method for property <tt>oldmanId</tt>.
     *
     * @param oldmanId value to be assigned to property oldmanId
     */
    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    /**
     * Setter method for property <tt>visitTime</tt>.
     *
     * @param visitTime value to be assigned to property visitTime
     */
    public void setVisitTime(String visitTime) {
        // Stores the text exactly as given; no parsing or format check happens on this path.
        this.visitTime = visitTime;
    }

    /**
     * Setter method for property <tt>vistorName</tt>.
     *
     * @param vistorName value to be assigned to property vistorName
     */
    public void setVistorName(String vistorName) {
        this.vistorName = vistorName;
    }

    /**
     * Setter method for property <tt>content</tt>.
     *
     * @param content value to be assigned to property content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Setter method for property <tt>region</tt>.
     *
     * @param region value to be assigned to property region
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Setter method for property <tt>tenantId</tt>.
     *
     * @param tenantId value to be assigned to property tenantId
     */
    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Setter method for property <tt>oldmanName</tt>.
     *
     * @param oldmanName value to be assigned to property oldmanName
     */
    public void setOldmanName(String oldmanName) {
        this.oldmanName = oldmanName;
    }

    /**
     * Setter method for property <tt>recoder</tt>.
     *
     * @param recoder value to be assigned to property recoder
     */
    public void setRecoder(String recoder) {
        this.recoder = recoder;
    }

    /**
     * Setter method for property <tt>createTime</tt>.
     *
     * @param createTime value to be assigned to property createTime
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Setter method for property <tt>createBy</tt>.
     *
     * @param createBy value to be assigned to property createBy
     */
    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    /**
     * Setter method for property <tt>updateTime</tt>.
     *
     * @param updateTime value to be assigned to property updateTime
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Setter method for property <tt>updateBy</tt>.
     *
     * @param updateBy value to be assigned to property updateBy
     */
    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }
}
