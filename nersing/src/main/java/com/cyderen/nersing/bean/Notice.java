/*
 * 公告 (notice 表) 的实体。
 */
package com.cyderen.nersing.bean;

import java.util.Date;

/**
 * Plain mutable bean; its fields are independent, and no setter validates or derives any other
 * field.
 */
public class Notice {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 发布时间
     */
    private Date publishTime;

    /**
     * 发布内容
     */
    private String publishContent;

    /**
     * 接收公告的服务:1,安护端；2，子女端。以逗号分隔
     */
    private String acceptService;

    /**
     * 发布方式:0:实时发布；1，定时发布。
     */
    private Integer publishType;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 机构ID
     */
    private Integer tenantId;

    /**
     * 状态
     */
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * publishTime and createTime are mutable Date objects, and the getters return the stored
     * references, so changing a returned Date changes this notice too.
     */
    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishContent() {
        return publishContent;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    /**
     * acceptService holds a list such as 1,2 as one string; callers split it on commas themselves,
     * and this bean does no trimming or checking of the parts.
     */
    public String getAcceptService() {
        return acceptService;
    }

    public void setAcceptService(String acceptService) {
        this.acceptService = acceptService;
    }

    /**
     * Nothing here links publishType to publishTime: a timed notice (1) can still have a null
     * publishTime, and a real-time notice (0) can carry one.
     */
    public Integer getPublishType() {
        return publishType;
    }

    public void setPublishType(Integer publishType) {
        this.publishType = publishType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * status has no values defined in this class and stays null until set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
