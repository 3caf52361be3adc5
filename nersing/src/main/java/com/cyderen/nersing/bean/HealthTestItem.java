/*
 * Holds one health test item definition as a mutable bean, with getters returning and setters
 * storing each field unchanged. surveyId is an Integer, the same type as the id of
 * HealthTestSurvey, and every field starts null.
 */
package com.cyderen.nersing.bean;

import java.util.Date;

public class HealthTestItem {
    /**
     * 体测数据项ID
     */
    private Integer id;

    /**
     * 测试项名称
     */
    private String name;

    /**
     * 测试项所属的测试
     */
    private Integer surveyId;

    /**
     * 字段类型
     */
    private Integer type;

    /**
     * 是否必填
     */
    private Byte isRequired;

    /**
     * 选项
     */
    private String options;

    /**
     * 显示顺序
     */
    private Integer displayOrder;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建者
     */
    private Integer createBy;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新者
     */
    private Integer updateBy;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns a nullable Byte, so null, zero and non-zero are three distinct states; unboxing null
     * throws NullPointerException.
     */
    public Byte getIsRequired() {
        return isRequired;
    }

    /**
     * options is a single String that this class neither splits nor parses, so any structure
     * inside it is up to the code that reads and writes it.
     */
    public String getOptions() {
        return options;
    }

    /**
     * Returns null when unset; code that sorts items by this value must handle null, because
     * unboxing it throws NullPointerException.
     */
    public Integer getDisplayOrder() {
        return displayOrder;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setIsRequired(Byte isRequired) {
        this.isRequired = isRequired;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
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
}
