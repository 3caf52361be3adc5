/*
 * Carries one visit to an elderly person as a plain bean: who came, when, why, how they relate to
 * the person, and which employee recorded it, plus audit and tenant fields. Jackson reads and
 * writes every field through the getters and setters, and the Swagger annotations only shape the
 * generated API docs. The three time fields differ: createTime and updateTime are Date values with
 * a fixed text format, while visitTime is held as text.
 */
package com.cyderen.saas.remote.daily.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="探望来访对象模型")
public class VisitRecord {
	
	/**
	 * A hidden field only drops out of the generated API docs. JSON binding still reads and writes
	 * it, so a client can still send id and the other hidden fields in a request body.
	 */
	@ApiModelProperty(hidden = true)
    private Long id;
    
    @ApiModelProperty(value="老者id")
    private Long oldmanId;
    
    @ApiModelProperty(value="老者姓名")
    private String oldmanName;
    
    @ApiModelProperty(value="老者身份证号")
    private String oldmanIdCard;
    
    /**
     * The field is a String rather than a Date, so the value is stored and returned as the text
     * the caller sent, with no parsing or time-zone shift here.
     */
    @ApiModelProperty(value="来访时间  yyyy/MM/dd HH:mm:ss")
    @JsonFormat(pattern="yyyy/MM/dd HH:mm:ss",timezone="GMT+8") 
    private String visitTime;
    
    @ApiModelProperty(value="来访人姓名")
    private String visitorName;
    
    @ApiModelProperty(value="来访人手机号")
    private String visitPhone;
    
    @ApiModelProperty(value="来访事由")
    private String content;
    
    /**
     * employeeId is a Long while createBy and updateBy are Integer, so copying the recorder's id
     * into an audit field needs an explicit conversion.
     */
    @ApiModelProperty(value="记录人/员工ID")
    private Long employeeId;
    
    @ApiModelProperty(value="记录人")
    private String recorder;
    
    /**
     * Written and read as yyyy/MM/dd HH:mm:ss in GMT+8. An instant at 00:00:00 UTC prints with the
     * time 08:00:00, and parsing applies the same offset in reverse.
     */
    @ApiModelProperty(value="创建时间", hidden = true)
    @JsonFormat(pattern="yyyy/MM/dd HH:mm:ss",timezone="GMT+8") 
    private Date createTime;

    @ApiModelProperty(value="创建时间", hidden = true)
    private Integer createBy;

    @ApiModelProperty(hidden = true)
    @JsonFormat(pattern="yyyy/MM/dd HH:mm:ss",timezone="GMT+8") 
    private Date updateTime;
    
    @ApiModelProperty(hidden = true)
    private Integer updateBy;
    
    /**
     * Stored as a small integer code, not text. This bean does not reject values outside the
     * listed codes, and it does not reject null.
     */
    @ApiModelProperty(value="与老者的关系 0：其他  1：子女  2：亲友  3：配偶")
    private Integer relation;

    /**
     * Hidden from the docs like id, but still bound from JSON. It is a Long here, while the
     * device-side models use an Integer tenant id.
     */
    @ApiModelProperty(value="机构id", hidden = true)
    private Long tenantId;

	public Long getId() {
		return id;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public String getOldmanName() {
		return oldmanName;
	}

	public String getOldmanIdCard() {
		return oldmanIdCard;
	}

	public String getVisitTime() {
		return visitTime;
	}

	public String getVisitorName() {
		return visitorName;
	}

	public String getVisitPhone() {
		return visitPhone;
	}

	public String getContent() {
		return content;
	}

	public Long getEmployeeId() {
		return employeeId;
	}

	public String getRecorder() {
		return recorder;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getCreateBy() {
		return createBy;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateBy() {
		return updateBy;
	}

	public Integer getRelation() {
		return relation;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setOldmanName(String oldmanName) {
		this.oldmanName = oldmanName;
	}

	public void setOldmanIdCard(String oldmanIdCard) {
		this.oldmanIdCard = oldmanIdCard;
	}

	public void setVisitTime(String visitTime) {
		this.visitTime = visitTime;
	}

	public void setVisitorName(String visitorName) {
		this.visitorName = visitorName;
	}

	public void setVisitPhone(String visitPhone) {
		this.visitPhone = visitPhone;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setEmployeeId(Long employeeId) {
		this.employeeId = employeeId;
	}

	public void setRecorder(String recorder) {
		this.recorder = recorder;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateBy(Integer createBy) {
		this.createBy = createBy;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateBy(Integer updateBy) {
		this.updateBy = updateBy;
	}

	public void setRelation(Integer relation) {
		this.relation = relation;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}
	
}
