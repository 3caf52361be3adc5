/*
 * 机构 (tenant 表) 的实体, 只含本服务用到的列。
 */
package com.cyderen.nersing.bean;

/**
 * id is an Integer, the same type as the tenantId fields on the other beans, so the two compare
 * with equals without conversion.
 */
public class Tenant {

    /**
     * 主键ID
     */
    private Integer id;

    /**
     * 机构名称
     */
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
