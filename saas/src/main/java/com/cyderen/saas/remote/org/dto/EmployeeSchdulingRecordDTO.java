/*
 * Groups one employee's scheduling entries as a list of DayGrade items, with the employee ID and a
 * name for display.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("排班计划的记录")
public class EmployeeSchdulingRecordDTO {
	@ApiModelProperty("员工ID")
	private  Long employeeId;

	private  String employeeName;

	/**
	 * The setter stores the caller's list itself and the getter returns that same list, so changes
	 * to it show through. It is null until set.
	 */
	private List<DayGrade> grades ;


	public Long getEmployeeId() {
		return employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public List<DayGrade> getGrades() {
		return grades;
	}

	public void setEmployeeId(final Long employeeId) {
		this.employeeId = employeeId;
	}

	public void setEmployeeName(final String employeeName) {
		this.employeeName = employeeName;
	}

	public void setGrades(final List<DayGrade> grades) {
		this.grades = grades;
	}

}
