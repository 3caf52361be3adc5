/*
 * Extends the Oldman record with data for a detail view: the family member list, the display names
 * of bed, room, floor and building, and text labels for the sign type and nersing type. All
 * additions are plain fields with getters and setters; nothing here fills them or keeps them
 * consistent with the inherited fields.
 */
package com.cyderen.admin.dto;

import com.cyderen.admin.bean.OldmanFamily;
import com.cyderen.admin.mapper.Oldman;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class OldmanDetail extends Oldman {
	/**
	 * required only marks the field in the API docs; this class does not check it, so the list may
	 * be null.
	 */
	@ApiModelProperty(value = "家庭成员",required=true)
	private List<OldmanFamily> familyList;
	
	private String bedName;
	private String roomName;
	private String floorName;
	private String buildingName;
	
	private String signTypeLabel;
	private String nersingTypeLabel;
	
	public List<OldmanFamily> getFamilyList() {
		return familyList;
	}

	public String getBedName() {
		return bedName;
	}

	public String getRoomName() {
		return roomName;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getBuildingName() {
		return buildingName;
	}
	
	public String getSignTypeLabel() {
		return signTypeLabel;
	}
	
	public String getNersingTypeLabel() {
		return nersingTypeLabel;
	}

	public void setFamilyList(List<OldmanFamily> familyList) {
		this.familyList = familyList;
	}

	public void setBedName(String bedName) {
		this.bedName = bedName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public void setFloorName(String floorName) {
		this.floorName = floorName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}
	
	public void setSignTypeLabel(String signTypeLabel) {
		this.signTypeLabel = signTypeLabel;
	}
	
	public void setNersingTypeLabel(String nersingTypeLabel) {
		this.nersingTypeLabel = nersingTypeLabel;
	}
	
	
}
