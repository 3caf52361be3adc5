/*
 * Groups OldmanItem entries under one building number and floor, both kept as strings.
 */
package com.cyderen.nersing.dto;

import com.cyderen.nersing.bean.OldmanItem;

import java.util.ArrayList;
import java.util.List;

public class OldmansOfGrade {

	//楼宇号
	private String buildingNo;
	//楼层
	private String floor;
	
	/**
	 * Starts as an empty ArrayList, so getOldmans() can be added to without a null check;
	 * setOldmans can still replace it, even with null.
	 */
	private List<OldmanItem> oldmans = new ArrayList<>();

	public String getBuildingNo() {
		return buildingNo;
	}

	public String getFloor() {
		return floor;
	}

	public List<OldmanItem> getOldmans() {
		return oldmans;
	}

	public void setBuildingNo(String buildingNo) {
		this.buildingNo = buildingNo;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setOldmans(List<OldmanItem> oldmans) {
		this.oldmans = oldmans;
	}
	
	
}
