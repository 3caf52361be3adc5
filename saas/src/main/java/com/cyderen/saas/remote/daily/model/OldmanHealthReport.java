/*
 * Carries a resident's health report: free report text plus lists of ultrasound and check-report
 * entries, keyed by oldmanId. The fields hidden from the API documentation (name, gender, phone,
 * ID number, timestamps and tenant) are still plain properties that serialize and deserialize like
 * the rest. Only the documented ones are described as client input. There is no logic beyond
 * getters and setters.
 */
package com.cyderen.saas.remote.daily.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "老者健康报告的对象模型")
public class OldmanHealthReport {
    @ApiModelProperty(value = "ID，更新时需要传入")
    private Long id;
    @ApiModelProperty(hidden = true)
    private String oldmanName;
    @ApiModelProperty(hidden = true)
    private Byte oldmanGender;
    @ApiModelProperty(hidden = true)
    private String phone;
    @ApiModelProperty(hidden = true)
    private String idNo;

    /**
     * oldmanId links the report to a resident, while oldmanName, oldmanGender, phone and idNo are
     * separate values that nothing here keeps in step with it.
     */
    @ApiModelProperty(value = "长者ID")
    private Long oldmanId;
    @ApiModelProperty(value = "报告")
    private String report;

    /**
     * bUltrasound and checkReport each hold several entries joined by plain commas in one string;
     * for example, two entries a and b become "a,b". Splitting is left to callers, so an entry
     * must not itself contain a comma.
     */
    @ApiModelProperty(value = "B超，多个时，请用英文逗号,隔开")
    private String bUltrasound;
    @ApiModelProperty(hidden = true)
    private Date updateTime;

    @ApiModelProperty(value = "检查报告，多个时，请用英文逗号,隔开")
    private String checkReport;
    @ApiModelProperty(hidden = true)
    private Date createTime;
    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    public Long getId() {
        return id;
    }

    public String getOldmanName() {
        return oldmanName;
    }

    public Byte getOldmanGender() {
        return oldmanGender;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdNo() {
        return idNo;
    }

    public Long getOldmanId() {
        return oldmanId;
    }

    public String getReport() {
        return report;
    }

    public String getBUltrasound() {
        return bUltrasound;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getCheckReport() {
        return checkReport;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOldmanName(final String oldmanName) {
        this.oldmanName = oldmanName;
    }

    public void setOldmanGender(final Byte oldmanGender) {
        this.oldmanGender = oldmanGender;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setIdNo(final String idNo) {
        this.idNo = idNo;
    }

    public void setOldmanId(final Long oldmanId) {
        this.oldmanId = oldmanId;
    }

    public void setReport(final String report) {
        this.report = report;
    }

    public void setBUltrasound(final String bUltrasound) {
        this.bUltrasound = bUltrasound;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setCheckReport(final String checkReport) {
        this.checkReport = checkReport;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }
}
