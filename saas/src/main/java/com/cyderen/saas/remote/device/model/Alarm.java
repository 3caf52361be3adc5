/*
 * Holds one alarm as exchanged with the core service through AlarmRemote: which person and device
 * type it concerns, when and where it happened, and whether and how it was handled. The list call
 * returns pages of these, and put sends one back to record handling. Most fields are hidden from
 * the API docs, which leaves id, handled, content and result as the documented input. JSON binding
 * still covers every field.
 */
package com.cyderen.saas.remote.device.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "告警信息处理的对象模型")
public class Alarm {
	
	@ApiModelProperty(value = "ID")
    private Long id;
	
	/**
	 * alarmType and alarmLevel are plain integer codes that are carried as received, with no
	 * checks in this class.
	 */
	@ApiModelProperty(hidden = true)
    private Integer alarmType;
	
	@ApiModelProperty(hidden = true)
    private Date alarmTime;
	
	@ApiModelProperty(hidden = true)
    private Long oldmanId;
	
	@ApiModelProperty(hidden = true)
    private Integer alarmLevel;
	
	/**
	 * This is the same 1/0 flag that the list query filters on through hasHandled. A null value
	 * means the flag was never set on this object.
	 */
	@ApiModelProperty(value = "1：已处理；0：未处理")
    private Byte handled;
	
	/**
	 * Only handledTime has an explicit format (yyyy/MM/dd HH:mm:ss, GMT+8). alarmTime, createTime
	 * and updateTime use the mapper's default Date handling, so the two kinds can look different
	 * in the same JSON.
	 */
	@ApiModelProperty(hidden = true)
    @JsonFormat(pattern="yyyy/MM/dd HH:mm:ss",timezone="GMT+8") 
    private Date handledTime;
	
	@ApiModelProperty(hidden = true)
    private Date createTime;
	
	@ApiModelProperty(hidden = true)
    private String location;
    
	@ApiModelProperty(hidden = true)
    private Float distance;
	
	@ApiModelProperty(value = "告警内容")
    private String content;

    @ApiModelProperty(hidden = true)
    private Date updateTime;

    /**
     * updateBy is a Long here but an Integer in VisitRecord, and tenantId is an Integer here but a
     * Long there, so copying between the two models needs explicit conversion.
     */
    @ApiModelProperty(hidden = true)
    private Long updateBy;

    @ApiModelProperty(hidden = true)
    private Integer tenantId;
    
    @ApiModelProperty(hidden = true)
    private String oldmanName;
    
    /**
     * handler is held as text, while updateBy holds a numeric id.
     */
    @ApiModelProperty(hidden = true)
    private String handler;
    
    @ApiModelProperty(hidden = true)
    private Integer deviceType;
    
    /**
     * result and content are the free-text fields that remain documented for input on an update.
     */
    @ApiModelProperty(value = "处理结果")
    private String result;

	public Long getId() {
		return id;
	}

	public Integer getAlarmType() {
		return alarmType;
	}

	public Date getAlarmTime() {
		return alarmTime;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public Integer getAlarmLevel() {
		return alarmLevel;
	}

	public Byte getHandled() {
		return handled;
	}

	public Date getHandledTime() {
		return handledTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getLocation() {
		return location;
	}

	public Float getDistance() {
		return distance;
	}

	public String getContent() {
		return content;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Long getUpdateBy() {
		return updateBy;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public String getOldmanName() {
		return oldmanName;
	}

	public String getHandler() {
		return handler;
	}

	public Integer getDeviceType() {
		return deviceType;
	}

	public String getResult() {
		return result;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setAlarmType(Integer alarmType) {
		this.alarmType = alarmType;
	}

	public void setAlarmTime(Date alarmTime) {
		this.alarmTime = alarmTime;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setAlarmLevel(Integer alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	public void setHandled(Byte handled) {
		this.handled = handled;
	}

	public void setHandledTime(Date handledTime) {
		this.handledTime = handledTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setDistance(Float distance) {
		this.distance = distance;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateBy(Long updateBy) {
		this.updateBy = updateBy;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setOldmanName(String oldmanName) {
		this.oldmanName = oldmanName;
	}

	public void setHandler(String handler) {
		this.handler = handler;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
