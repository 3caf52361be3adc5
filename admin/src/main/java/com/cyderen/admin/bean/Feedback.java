/*
 * Carries one feedback entry. A new instance already has type set to FeedbackType.ADMIN.getType(),
 * and every other field stays null until set.
 */
package com.cyderen.admin.bean;

import com.cyderen.common.enums.FeedbackType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("管理端的意见反馈对象模型")
public class Feedback {
    @ApiModelProperty(hidden = true)
    private Long id;

    /**
     * The default comes from the field initializer at construction, so setType overrides it, and
     * setType(null) leaves type null rather than restoring the admin value.
     */
    @ApiModelProperty("1:管理端；2：个人端。默认是管理端")
    private Integer type = FeedbackType.ADMIN.getType();

    @ApiModelProperty("反馈内容")
    private String content;

    /**
     * hidden = true only leaves these fields out of the Swagger model description; their setters
     * remain public and nothing stops them being filled.
     */
    @ApiModelProperty(hidden = true)
    private String userName;

    @ApiModelProperty(hidden = true)
    private Integer tenantId;

    @ApiModelProperty(hidden = true)
    private Integer come;

    /**
     * Stored by reference; no time is filled in automatically.
     */
    @ApiModelProperty(hidden = true)
    private Date createTime;


    public void setId(Long id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setCome(Integer come) {
        this.come = come;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public Integer getCome() {
        return come;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
