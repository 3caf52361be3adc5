/*
 * Describes one region in a region assignment: its id and name, the references it covers and the
 * employees assigned to it, both as RegionAssignOption lists. RegionAssignInfo holds a list of
 * these next to the assignment type.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("区域分配的对象模型详细信息")
public class RegionAssignDetail {
	@ApiModelProperty("区域名称")
	private Long id;
	@ApiModelProperty("区域名称")
	private String regionName;
	@ApiModelProperty("楼幢ids")
	private List<RegionAssignOption> references;
	@ApiModelProperty("员工ids")
	private List<RegionAssignOption> employees;
	
	public Long getId() {
		return id;
	}
	public String getRegionName() {
		return regionName;
	}
	public List<RegionAssignOption> getReferences() {
		return references;
	}
	public List<RegionAssignOption> getEmployees() {
		return employees;
	}
	public void setId(final Long id) {
		this.id = id;
	}
	public void setRegionName(final String regionName) {
		this.regionName = regionName;
	}
	/**
	 * The list is kept as passed, not copied, so later changes by the caller show through
	 * getReferences.
	 */
	public void setReferences(final List<RegionAssignOption> references) {
		this.references = references;
	}
	public void setEmployees(final List<RegionAssignOption> employees) {
		this.employees = employees;
	}
	
	
}
