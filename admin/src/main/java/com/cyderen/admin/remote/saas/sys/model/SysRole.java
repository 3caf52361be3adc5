/*
 * A tenant role as aak-core-service returns it (type 1 = the tenant's administrator).
 */
package com.cyderen.admin.remote.saas.sys.model;

public class SysRole {

    private Integer id;

    private Integer tenantId;

    private String name;

    private String code;

    private String remark;

    /**
     * A Byte, while type is an Integer; neither field's range is checked here.
     */
    private Byte status;

    /**
     * Values other than 1 are held without any check.
     */
    private Integer type;

    public Integer getId() {
        return id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    public Byte getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    /**
     * Accepts null, so getType() can return null, and unboxing that value to compare it with 1
     * throws NullPointerException.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
