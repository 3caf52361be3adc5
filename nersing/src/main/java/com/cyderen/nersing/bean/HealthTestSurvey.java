/*
 * Holds one health test survey as a mutable bean whose setters store and getters return each field
 * unchanged; every field is a wrapper or reference and starts null.
 */
package com.cyderen.nersing.bean;

import java.util.Date;

public class HealthTestSurvey {
    /**
     * An Integer, the same type as surveyId in HealthTestItem.
     */
    private Integer id;

    /**
     * 测试项目名称
     */
    private String name;

    /**
     * 是否打分
     */
    private Byte isScoring;

    /**
     * 机构ID
     */
    private Integer tenantId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private Integer createBy;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人
     */
    private Integer updateBy;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A nullable Byte, so an unset survey returns null rather than 0; unboxing that null to a
     * primitive byte throws NullPointerException.
     */
    public Byte getIsScoring() {
        return isScoring;
    }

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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsScoring(Byte isScoring) {
        this.isScoring = isScoring;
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

    /**
     * The Date is kept by reference, not copied, so later changes to the passed object also change
     * this survey.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }
}
