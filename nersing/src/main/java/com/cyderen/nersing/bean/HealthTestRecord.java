/*
 * Holds one health test record and carries bean validation and Swagger metadata. The NotNull and
 * NotBlank constraints on oldmanId and result take effect only when a validator checks the object,
 * for example a controller parameter marked Valid; the setters themselves accept any value. Fields
 * marked hidden are left out of the generated API documentation but remain ordinary read-write
 * properties.
 */
package com.cyderen.nersing.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 健康测评记录对象模型
 */
@ApiModel("健康测评记录对象模型")
public class HealthTestRecord {
    /**
     * 测评记录主键ID
     */
    @ApiModelProperty(hidden = true)
    private Long id;

    /**
     * 老者ID
     */
    @NotNull
    @ApiModelProperty(value = "老者ID", required = true)
    private Long oldmanId;

    /**
     * 测评结果
     */
    @NotBlank
    @ApiModelProperty(value = "测评结果", required = true)
    private String result;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注", required = false)
    private String note;

    /**
     * 测试时间
     */
    @ApiModelProperty(hidden = true)
    private Date testTime;

    /**
     * 测试人
     */
    @ApiModelProperty(hidden = true)
    private String tester;

    /**
     * 创建时间
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;

    /**
     * 创建人
     */
    @ApiModelProperty(hidden = true)
    private Integer createBy;

    /**
     * 更新时间
     */
    @ApiModelProperty(hidden = true)
    private Date updateTime;

    /**
     * 更新人
     */
    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    public Long getId() {
        return id;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public String getResult() {
        return result;
    }

    public String getNote() {
        return note;
    }

    public Date getTestTime() {
        return testTime;
    }

    public String getTester() {
        return tester;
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

    /**
     * NotNull on oldmanId fails validation only for null; any Long value, including zero or a
     * negative number, passes.
     */
    public void setOldmanId(Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    /**
     * NotBlank on result rejects null, an empty string and a string of only whitespace, but only
     * during validation; this setter stores any of them.
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * note has no constraint, so null is a valid value that validation never rejects.
     */
    public void setNote(String note) {
        this.note = note;
    }

    public void setTestTime(Date testTime) {
        this.testTime = testTime;
    }

    public void setTester(String tester) {
        this.tester = tester;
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
