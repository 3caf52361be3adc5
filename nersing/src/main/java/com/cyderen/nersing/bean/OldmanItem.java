/*
 * 老者列表的一项: 老者及其所住的楼宇/楼层/房间/床位名称。
 */
package com.cyderen.nersing.bean;

/**
 * Extends Oldman, so a list entry carries every Oldman field plus four location names, and it can
 * be passed wherever an Oldman is expected. The names are display text only and carry no ids for
 * the building, floor, room or bed.
 */
public class OldmanItem extends Oldman {

    /**
     * 楼宇名称
     */
    private String buildingName;

    /**
     * 楼层名称
     */
    private String floorName;

    /**
     * 房间名称
     */
    private String roomName;

    /**
     * 床位名称
     */
    private String bedName;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getBedName() {
        return bedName;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }
}
