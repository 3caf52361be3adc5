/*
 * Mutable holder for a feedback record tied to a resident id and a tenant, carrying contact
 * details, free-text content and a handled flag; it has no logic, no validation and no Swagger or
 * Jackson annotations, so every field is read and written only through the plain getter and setter
 * pairs below.
 */
package com.cyderen.saas.bean;

import java.util.Date;

public class FamilyFeedback {

  private Long id;

  private Long oldmanId;

  private String oldmanName;

  private String phone;

  private String name;

  private String bedNo;

  private String content;

  /**
   * Boxed Boolean, so it has three states; null is distinct from false, and callers that unbox it
   * must check for null first.
   */
  private Boolean hasHandled;

  /**
   * The getter returns this same mutable Date instance, so a caller that changes it also changes
   * the record.
   */
  private Date createTime;

  private Integer tenantId;

  /**
   * These three Integer codes get no range check here; any value, including null, is stored as
   * given.
   */
  private Integer userType;
  private Integer type;
  private Integer come;

  public Long getId() {
    return id;
  }

  public Long getOldmanId() {
    return oldmanId;
  }

  public String getOldmanName() {
    return oldmanName;
  }

  public String getPhone() {
    return phone;
  }

  public String getName() {
    return name;
  }

  public String getBedNo() {
    return bedNo;
  }

  public String getContent() {
    return content;
  }

  public Boolean getHasHandled() {
    return hasHandled;
  }

  public Date getCreateTime() {
    return createTime;
  }

  public Integer getTenantId() {
    return tenantId;
  }

  public Integer getUserType() {
    return userType;
  }

  public Integer getType() {
    return type;
  }

  public Integer getCome() {
    return come;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setOldmanId(final Long oldmanId) {
    this.oldmanId = oldmanId;
  }

  public void setOldmanName(final String oldmanName) {
    this.oldmanName = oldmanName;
  }

  public void setPhone(final String phone) {
    this.phone = phone;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setBedNo(final String bedNo) {
    this.bedNo = bedNo;
  }

  public void setContent(final String content) {
    this.content = content;
  }

  public void setHasHandled(final Boolean hasHandled) {
    this.hasHandled = hasHandled;
  }

  public void setCreateTime(final Date createTime) {
    this.createTime = createTime;
  }

  public void setTenantId(final Integer tenantId) {
    this.tenantId = tenantId;
  }

  public void setUserType(final Integer userType) {
    this.userType = userType;
  }

  public void setType(final Integer type) {
    this.type = type;
  }

  public void setCome(final Integer come) {
    this.come = come;
  }
}
