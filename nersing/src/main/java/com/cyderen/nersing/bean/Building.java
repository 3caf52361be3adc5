/*
 * 楼宇 (building 表) 的实体。
 */
package com.cyderen.nersing.bean;

/**
 * Plain mutable bean with no constructor logic or validation; every field starts as null and each
 * getter returns what its setter last stored, so callers must handle null values.
 */
public class Building {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 机构ID
     */
    private Integer tenantId;

    /**
     * 楼宇名称
     */
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * tenantId is an Integer while id is a Long, the same type as Tenant.getId, so tenant keys
     * compare directly with Tenant ids but not with building ids.
     */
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
}
