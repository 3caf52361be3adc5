/*
 * A tenant's meal time settings: one string each for breakfast, lunch and dinner, plus the tenant
 * id and audit fields. These strings are what a CourseTimeVO time holds when a plan view is built
 * through its breakfast, lunch and dinner factories. The times are free text, and no format or
 * order between them is enforced here. The hidden fields are left out of the Swagger model only
 * and still travel in JSON, so they are present when the object is read back from the service.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("餐次时间的对象模型")
public class CourseTimeSettings {
    @ApiModelProperty(hidden = true)
    private Integer tenantId;
    /**
     * A plain String with no pattern attached, unlike the Date fields in the course models, so any
     * text passes through unchanged.
     */
    @ApiModelProperty("早餐时间")
    private String breakfastTime;
    @ApiModelProperty("午餐时间")
    private String lunchTime;
    @ApiModelProperty("晚餐时间")
    private String dinnerTime;
    @ApiModelProperty(hidden = true)
    private Date createTime;
    @ApiModelProperty(hidden = true)
    private Integer createBy;
    @ApiModelProperty(hidden = true)
    private Date updateTime;
    @ApiModelProperty(hidden = true)
    private Integer updateBy;

    public Integer getTenantId() {
        return tenantId;
    }

    public String getBreakfastTime() {
        return breakfastTime;
    }

    public String getLunchTime() {
        return lunchTime;
    }

    public String getDinnerTime() {
        return dinnerTime;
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

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setBreakfastTime(String breakfastTime) {
        this.breakfastTime = breakfastTime;
    }

    public void setLunchTime(String lunchTime) {
        this.lunchTime = lunchTime;
    }

    public void setDinnerTime(String dinnerTime) {
        this.dinnerTime = dinnerTime;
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
