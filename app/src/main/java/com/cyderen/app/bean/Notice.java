/*
 * Holds one notice record as a plain mutable bean with no Swagger annotations and no logic.
 * Getters return fields and setters store their arguments as given, nulls included.
 */
package com.cyderen.app.bean;

import java.util.Date;

public class Notice {
	
	private Long id;

	private Date publishTime;

	private String publishContent;

	/**
	 * acceptService is a free String and publishType an Integer; neither is parsed or limited
	 * here, so whatever format they follow is decided by the code that fills them.
	 */
	private String acceptService;

	private Integer publishType;

	private Date createTime;

	private Integer createBy;

	private Integer tenantId;
 
	/**
	 * status is a boxed Byte, unlike the Integer fields around it, so callers must pass a Byte
	 * value; it stays null when never set.
	 */
	private Byte status;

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

	public Byte getStatus() {
		return status;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public void setPublishContent(String publishContent) {
		this.publishContent = publishContent;
	}

	public void setAcceptService(String acceptService) {
		this.acceptService = acceptService;
	}

	public void setPublishType(Integer publishType) {
		this.publishType = publishType;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateBy(Integer createBy) {
		this.createBy = createBy;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}
 

}
