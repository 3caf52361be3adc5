/*
 * Employee schedule entry linking an employee to a shift for one day, with only accessors.
 */
package com.cyderen.saas.bean;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 员工排班记录的实体
 */
@ApiModel("排班记录的对象模型")
public class Scheduling {
	@ApiModelProperty(hidden = true)
	private Long id;

	@ApiModelProperty(value = "班次ID,删除排班时，不需要传")
	private Long gradesId;

	/**
	 * Jackson reads and writes day as yyyy/MM/dd in GMT+8, dropping the time of day. An instant at
	 * 17:00 UTC is therefore written as the following calendar day, since it is already 01:00 in
	 * GMT+8.
	 */
	@ApiModelProperty(value = "日期，yyyy/MM/dd")
	@JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
	private Date day;

	@ApiModelProperty(value = "员工ID")
	private Long employeeId;

	public Long getId() {
		return id;
	}

	public Long getGradesId() {
		return gradesId;
	}

	public Date getDay() {
		return day;
	}

	public Long getEmployeeId() {
		return employeeId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setGradesId(Long gradesId) {
		this.gradesId = gradesId;
	}

	public void setDay(Date day) {
		this.day = day;
	}

	public void setEmployeeId(Long employeeId) {
		this.employeeId = employeeId;
	}

}
