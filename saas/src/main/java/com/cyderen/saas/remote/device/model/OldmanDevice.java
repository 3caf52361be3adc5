/*
 * Serves as the request body for DeviceUsingRemote.bind, linking a device serial number to an
 * elderly person's id.
 */
package com.cyderen.saas.remote.device.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "老者-设备关联的对象模型")
public class OldmanDevice {
	/**
	 * deviceSn repeats the serial number from the bind path. Only deviceSn and oldmanId are
	 * documented as required input.
	 */
	@ApiModelProperty(value = "设备序列号", required = true)
    private String deviceSn;
	
	@ApiModelProperty(value = "老者ID", required = true)
    private Long oldmanId;
   
	/**
	 * bindTime and operator are hidden from the docs but are still bound from JSON if a client
	 * sends them.
	 */
	@ApiModelProperty(hidden = true)
    private Date bindTime;
    
	@ApiModelProperty(hidden = true)
    private String operator;

	public String getDeviceSn() {
		return deviceSn;
	}

	public Long getOldmanId() {
		return oldmanId;
	}

	public Date getBindTime() {
		return bindTime;
	}

	public String getOperator() {
		return operator;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public void setOldmanId(Long oldmanId) {
		this.oldmanId = oldmanId;
	}

	public void setBindTime(Date bindTime) {
		this.bindTime = bindTime;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

}
