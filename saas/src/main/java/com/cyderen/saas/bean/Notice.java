/*
 * Model for an announcement: its content, which client services receive it, whether it goes out
 * immediately or at a set time, and tenant and status bookkeeping. It holds no logic, and the
 * rules in the Swagger text, such as publishTime being required for scheduled publishing, are not
 * enforced by this class.
 */
package com.cyderen.saas.bean;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("公告的对象模型")
public class Notice {
    @ApiModelProperty(hidden = true)
    private Long id;

    /**
     * JSON carries minute precision in GMT+8 whatever the server zone, so seconds are not written
     * out.
     */
    @ApiModelProperty(value = "发布时间，在发布方式为1时，必填", required = false)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
	private Date publishTime;

    @ApiModelProperty(value = "发布内容", required = true)
    private String publishContent;

    /**
     * Kept as one comma-separated string, for example "1,2" for both receivers; nothing here
     * splits or validates it.
     */
    @ApiModelProperty(value = "接收公告的服务:1,安护端；2，子女端。以逗号分隔", required = true)
    private String acceptService;

    @ApiModelProperty(value = "发布方式:0:实时发布；1，定时发布。", required = true)
    private Integer publishType;

    @ApiModelProperty(hidden = true)
    private Date createTime;

    @ApiModelProperty(hidden = true)
    private Integer createBy;

    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    /**
     * No status values are defined in the shown code; the field is hidden from the docs but
     * Jackson still binds it.
     */
    @ApiModelProperty(hidden = true)
    private Integer status;


    public Long getId() {
        return id;
    }

	public Date getPublishTime() {
		return publishTime;
	}

    public String getPublishContent() {
        return publishContent;
    }

    public String getAcceptService() {
        return acceptService;
    }

    public Integer getPublishType() {
        return publishType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPublishTime(final Date publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishContent(final String publishContent) {
        this.publishContent = publishContent;
    }

    public void setAcceptService(final String acceptService) {
        this.acceptService = acceptService;
    }

    public void setPublishType(final Integer publishType) {
        this.publishType = publishType;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(final Integer createBy) {
        this.createBy = createBy;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

	
}
