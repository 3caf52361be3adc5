/*
 * Top-level region assignment: an assignType code, documented as 1 by building, 2 by floor and 3
 * by room, plus one RegionAssignDetail per region.
 */
package com.cyderen.saas.remote.org.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("区域分配的对象模型")
public class RegionAssignInfo {
	@ApiModelProperty("分配方式，1：按楼幢分；2：按楼层分；3：按房间分")
	private Byte            assignType;      // 分配方式，1：按楼幢分；2：按楼层分；3：按房间分
	private List<RegionAssignDetail> details;

	public Byte getAssignType() {
		return assignType;
	}
	public List<RegionAssignDetail> getDetails() {
		return details;
	}
	public void setAssignType(final Byte assignType) {
		this.assignType = assignType;
	}
	public void setDetails(final List<RegionAssignDetail> details) {
		this.details = details;
	}

}
