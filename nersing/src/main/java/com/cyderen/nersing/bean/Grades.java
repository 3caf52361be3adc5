/*
 * 班次 (grades 表) 的实体, 起止时刻为 HH:mm; 会放入 Redis 缓存, 故可序列化。
 */
package com.cyderen.nersing.bean;

import java.io.Serializable;

/**
 * Start and end are kept only as text, with no parsing or format check, so a malformed value is
 * stored as given and any comparison or duration work falls to callers.
 */
public class Grades implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable after compatible edits;
     * changing it, or making an incompatible field change, makes those copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 机构ID
     */
    private Integer tenantId;

    /**
     * 班次名称
     */
    private String name;

    /**
     * 开始时刻, HH:mm
     */
    private String startTime;

    /**
     * 结束时刻, HH:mm
     */
    private String endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Nothing ties endTime to being later than startTime; a pair such as 22:00 to 06:00 is kept as
     * is, so callers decide whether a shift crosses midnight.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
