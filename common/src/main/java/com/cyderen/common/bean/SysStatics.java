/*
 * Holds one statistics definition as plain fields: a function name and group, a display label and
 * unit, a SQL string, a flag for multiple results, an ordering number and free-form extra text. It
 * also carries creation and update timestamps with Integer by-fields. Every field has a plain
 * getter and setter with no checks or conversion.
 */
package com.cyderen.common.bean;

import java.util.Date;

public class SysStatics {
    private Integer id;

    private String func;

    private String funcGroup;

    private String label;

    private String unit;

    /**
     * Primitive, so it defaults to false and can never be null, unlike the Integer fields. Its
     * getter uses the bean "is" prefix.
     */
    private boolean resultMultiple;

    /**
     * Held as raw text; nothing in this class parses, checks or runs it.
     */
    private String sql;

    /**
     * Integer rather than int, so an unset order stays null instead of 0.
     */
    private Integer order;

    private String other;

    /**
     * Audit fields: timestamps as java.util.Date and the by-fields as Integer.
     */
    private Date createTime;

    private Integer createBy;

    private Date updateTime;

    private Integer updateBy;

    public Integer getId() {
        return id;
    }

    public String getFunc() {
        return func;
    }

    public String getFuncGroup() {
        return funcGroup;
    }

    public String getLabel() {
        return label;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isResultMultiple() {
        return resultMultiple;
    }

    public String getSql() {
        return sql;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOther() {
        return other;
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

    public void setFunc(String func) {
        this.func = func;
    }

    public void setFuncGroup(String funcGroup) {
        this.funcGroup = funcGroup;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setResultMultiple(boolean resultMultiple) {
        this.resultMultiple = resultMultiple;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setOther(String other) {
        this.other = other;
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
