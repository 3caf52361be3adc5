/*
 * Holds one room as a flat row that carries its building, floor and room ids and names side by
 * side, unlike the nested building-to-floor layout of Building2Room. Rooms on the same floor
 * repeat the same building and floor values in each row.
 */
package com.cyderen.saas.controller.org.model;

public class FlatBuilding2Room {
     /**
      * Any field may be null on its own; nothing here requires a room id to come with floor and
      * building ids.
      */
     private Long buildingId;
     private String buildingName;
     private Long floorId;
     private String floorName;
    private Long roomId;
    private String roomName;

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Long getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFloorId(Long floorId) {
        this.floorId = floorId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
