/*
 * 区域 (region 表) 的实体: 按楼幢(1)、楼层(2)或房间(3)划分, 所含对象在 region_reference 表。
 */
package com.cyderen.nersing.bean;

/**
 * Stores only its own name and assignType; the objects a region covers are not held in this bean.
 */
public class Region {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 机构ID
     */
    private Integer tenantId;

    /**
     * 区域名称
     */
    private String name;

    /**
     * 分配方式，1：按楼幢分；2：按楼层分；3：按房间分
     */
    private Byte assignType;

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
     * assignType is a Byte, so compare it with Byte values or byteValue(); codes other than 1, 2
     * and 3 are not rejected.
     */
    public Byte getAssignType() {
        return assignType;
    }

    public void setAssignType(Byte assignType) {
        this.assignType = assignType;
    }
}
